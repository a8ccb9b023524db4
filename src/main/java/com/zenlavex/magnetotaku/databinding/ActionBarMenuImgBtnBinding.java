/*
 * View binding for the action_bar_menu_img_btn layout, whose root is a single ImageView with no
 * named child fields. Callers reach the image only through getRoot().
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlavex.magnetotaku.R;

@SuppressWarnings("all")
public final class ActionBarMenuImgBtnBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ActionBarMenuImgBtnBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarMenuImgBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarMenuImgBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.action_bar_menu_img_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarMenuImgBtnBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so a null root is rejected here instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an ImageView.
    return new ActionBarMenuImgBtnBinding((ImageView) rootView);
  }
}
