/*
 * Keeps typed references to the root LinearLayout and the single ImageView of an
 * item_package_tablabel_tab_list_layout tree. Both inflate overloads inflate that layout and pass
 * the root to bind, which also accepts a tree inflated elsewhere. bind succeeds only when
 * pkg_label_icon is found below the root.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemPackageTablabelTabListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pkgLabelIcon;

  private ItemPackageTablabelTabListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pkgLabelIcon) {
    this.rootView = rootView;
    this.pkgLabelIcon = pkgLabelIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageTablabelTabListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageTablabelTabListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_package_tablabel_tab_list_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageTablabelTabListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    missingId: {
      // There is only one lookup, so any missing-view error from this method names pkg_label_icon.
      id = R.id.pkg_label_icon;
      ImageView pkgLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (pkgLabelIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new ItemPackageTablabelTabListLayoutBinding((LinearLayout) rootView, pkgLabelIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
