/*
 * Binds the activity_forget_pass layout and exposes only its ConstraintLayout root through
 * getRoot, with no child fields and no lookups.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlavex.magnetotaku.R;

public final class ActivityForgetPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityForgetPassBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; parent, if given, only contributes
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ActivityForgetPassBinding((ConstraintLayout) rootView);
  }
}
