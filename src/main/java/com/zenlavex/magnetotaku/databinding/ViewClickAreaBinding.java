/*
 * Binds view_click_area: a RelativeLayout root with two required children, an ImageView
 * iv_click_area_bg and a LinearLayout ll_click_area. The inflate overloads pass the inflated root
 * to bind, which checks the two ids in order. bind either returns a binding with both views set or
 * throws NullPointerException naming the first absent id.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ViewClickAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClickAreaBg;

  /**
   * A child container found by id, unlike some other bindings here in which the LinearLayout field
   * is the root itself.
   */
  @NonNull
  public final LinearLayout llClickArea;

  private ViewClickAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClickAreaBg,
      @NonNull LinearLayout llClickArea) {
    this.rootView = rootView;
    this.ivClickAreaBg = ivClickAreaBg;
    this.llClickArea = llClickArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClickAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClickAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the branch below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.view_click_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClickAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_click_area_bg;
      ImageView ivClickAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (ivClickAreaBg == null) {
        break missingId;
      }

      id = R.id.ll_click_area;
      LinearLayout llClickArea = ViewBindings.findChildViewById(rootView, id);
      if (llClickArea == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new ViewClickAreaBinding((RelativeLayout) rootView, ivClickAreaBg, llClickArea);
    }
    // If both views are absent, only iv_click_area_bg is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
