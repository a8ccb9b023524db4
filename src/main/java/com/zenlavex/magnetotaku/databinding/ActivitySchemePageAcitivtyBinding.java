/*
 * Wraps the root of the activity_scheme_page_acitivty layout, which binds no child views: the
 * inflate overloads build the tree and pass its root to bind, which only checks it for null and
 * casts it to RelativeLayout for getRoot.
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

public final class ActivitySchemePageAcitivtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivitySchemePageAcitivtyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemePageAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemePageAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the new root rather than parent is returned.
    View root = inflater.inflate(R.layout.activity_scheme_page_acitivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemePageAcitivtyBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySchemePageAcitivtyBinding((RelativeLayout) rootView);
  }
}
