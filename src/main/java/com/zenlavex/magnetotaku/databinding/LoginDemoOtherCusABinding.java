/*
 * Wraps the login_demo_other_cus_a layout, whose binding exposes only its RelativeLayout root and
 * no child views. inflate builds the tree, and bind just checks and casts that root.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlavex.magnetotaku.R;

public final class LoginDemoOtherCusABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LoginDemoOtherCusABinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDemoOtherCusABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDemoOtherCusABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_demo_other_cus_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDemoOtherCusABinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard against null. A root that is not a
    // RelativeLayout fails instead with a ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginDemoOtherCusABinding((RelativeLayout) rootView);
  }
}
