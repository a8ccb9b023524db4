/*
 * Keeps typed references to the root RelativeLayout of an item_pkg_list tree and its pkg_short
 * TextView. Both inflate overloads inflate the layout and pass the root to bind, which also
 * accepts a tree inflated elsewhere. Only one child is searched for; the second layout reference
 * is the root itself.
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

public final class ItemPkgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout itemPkgListLay;

  @NonNull
  public final TextView pkgShort;

  private ItemPkgListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemPkgListLay, @NonNull TextView pkgShort) {
    this.rootView = rootView;
    this.itemPkgListLay = itemPkgListLay;
    this.pkgShort = pkgShort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_pkg_list, parent, false);
    // Requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkgListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException before pkg_short is checked.
      RelativeLayout itemPkgListLay = (RelativeLayout) rootView;

      id = R.id.pkg_short;
      TextView pkgShort = ViewBindings.findChildViewById(rootView, id);
      if (pkgShort == null) {
        break missingId;
      }

      return new ItemPkgListBinding((RelativeLayout) rootView, itemPkgListLay, pkgShort);
    }
    // Only pkg_short can reach this point, giving a message that ends in its full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
