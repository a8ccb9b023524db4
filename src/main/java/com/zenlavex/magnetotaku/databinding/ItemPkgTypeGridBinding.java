/*
 * Keeps typed references to the root RelativeLayout of an item_pkg_type_grid tree and its pkg_type
 * TextView. Both inflate overloads inflate the layout and pass the root to bind, which also
 * accepts a tree inflated elsewhere. pkgTypeGridLay is not searched for; it is the root itself.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemPkgTypeGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pkgType;

  /**
   * Holds the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout pkgTypeGridLay;

  private ItemPkgTypeGridBinding(@NonNull RelativeLayout rootView, @NonNull TextView pkgType,
      @NonNull RelativeLayout pkgTypeGridLay) {
    this.rootView = rootView;
    this.pkgType = pkgType;
    this.pkgTypeGridLay = pkgTypeGridLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkgTypeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkgTypeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_pkg_type_grid, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkgTypeGridBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    missingId: {
      // This lookup runs before the root is cast, so a missing pkg_type is reported even when the
      // root type is also wrong.
      id = R.id.pkg_type;
      TextView pkgType = ViewBindings.findChildViewById(rootView, id);
      if (pkgType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout pkgTypeGridLay = (RelativeLayout) rootView;

      return new ItemPkgTypeGridBinding((RelativeLayout) rootView, pkgType, pkgTypeGridLay);
    }
    // Only pkg_type can reach this point; the message ends in its full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
