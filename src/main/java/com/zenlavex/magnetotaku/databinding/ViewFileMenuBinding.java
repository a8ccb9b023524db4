/*
 * Binds view_file_menu, whose only exposed view is its LinearLayout root, returned both by getRoot
 * and through llFileMenu. bind does no id lookups, so it fails only on a null root or a root that
 * is not a LinearLayout.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlavex.magnetotaku.R;

public final class ViewFileMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFileMenu;

  private ViewFileMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFileMenu) {
    this.rootView = rootView;
    this.llFileMenu = llFileMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_file_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileMenuBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null root into an immediate
    // NullPointerException named rootView instead of a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup; the field is the root cast, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llFileMenu = (LinearLayout) rootView;

    return new ViewFileMenuBinding((LinearLayout) rootView, llFileMenu);
  }
}
