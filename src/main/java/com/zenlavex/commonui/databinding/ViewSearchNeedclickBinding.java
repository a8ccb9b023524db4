/*
 * Gives typed access to a search bar with a single icon: the ConstraintLayout root, also exposed
 * as ctlViewSearch, and the search image view. inflate builds the tree from
 * R.layout.view_search_needclick and passes it to bind. bind takes the container from the root and
 * looks up only the icon, so a missing icon is the only cause of the missing-view exception.
 */
package com.zenlavex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.commonui.R;

public final class ViewSearchNeedclickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlViewSearch;

  @NonNull
  public final ImageView ivSearch;

  private ViewSearchNeedclickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlViewSearch, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.ctlViewSearch = ctlViewSearch;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchNeedclickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchNeedclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_needclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchNeedclickBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // ctlViewSearch is the root itself, so it and getRoot() are the same object. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout ctlViewSearch = (ConstraintLayout) rootView;

      // This single lookup is the only path to the missing-view error, so the message can only
      // name iv_search.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once for ctlViewSearch.
      return new ViewSearchNeedclickBinding((ConstraintLayout) rootView, ctlViewSearch, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
