/*
 * Binds a LinearLayout-rooted layout that holds one required RecyclerView. inflate optionally
 * attaches the tree to a parent and then calls bind. bind throws a NullPointerException naming
 * docs_recycle if that view is absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityHelpFeedbackMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView docsRecycle;

  private ActivityHelpFeedbackMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView docsRecycle) {
    this.rootView = rootView;
    this.docsRecycle = docsRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFeedbackMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFeedbackMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root is the layout's own root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_feedback_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFeedbackMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.docs_recycle;
      RecyclerView docsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (docsRecycle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityHelpFeedbackMoreBinding((LinearLayout) rootView, docsRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
