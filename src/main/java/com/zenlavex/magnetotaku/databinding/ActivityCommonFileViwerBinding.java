/*
 * Gives typed access to the activity_common_file_viwer layout: a RelativeLayout root with one
 * required RelativeLayout child. inflate creates the tree and calls bind. bind finds that single
 * child and throws NullPointerException naming its ID if it is absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityCommonFileViwerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only child exposed, found under the root by the fragContent ID.
   */
  @NonNull
  public final RelativeLayout fragContent;

  private ActivityCommonFileViwerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragContent) {
    this.rootView = rootView;
    this.fragContent = fragContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonFileViwerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonFileViwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the addView below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_file_viwer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonFileViwerBinding bind(@NonNull View rootView) {
    // With one lookup, no labelled block is needed: the error is thrown right where the lookup
    // fails.
    int id = R.id.fragContent;
    RelativeLayout fragContent = ViewBindings.findChildViewById(rootView, id);
    if (fragContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast means a root that is not a RelativeLayout throws ClassCastException even after
    // the child is found.
    return new ActivityCommonFileViwerBinding((RelativeLayout) rootView, fragContent);
  }
}
