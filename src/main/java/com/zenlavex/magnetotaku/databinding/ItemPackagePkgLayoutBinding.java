/*
 * Holds typed references to the twelve children of the item_package_pkg_layout layout, whose root
 * is a RelativeLayout. The children are images, text views and nested RelativeLayouts. Either
 * inflate method produces the root and passes it to bind; bind also works directly on a view
 * inflated elsewhere. bind resolves the children one by one in a fixed order, and the first miss
 * ends the search with an exception naming that id. An instance is built only when all twelve are
 * present, so no field is ever null. getRoot returns the root as a RelativeLayout.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemPackagePkgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aniImg;

  @NonNull
  public final ImageView autoRenewIcon;

  @NonNull
  public final RelativeLayout itemBottomLay;

  @NonNull
  public final ImageView itemPackageDiscountGif;

  @NonNull
  public final TextView lijian;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView pkgCents;

  @NonNull
  public final TextView pkgCentsIcon;

  @NonNull
  public final RelativeLayout pkgCentsLay;

  @NonNull
  public final TextView pkgCentsRegular;

  @NonNull
  public final RelativeLayout pkgLay;

  @NonNull
  public final TextView pkgShort;

  /**
   * Thirteen positional arguments with long runs of the same type, such as the TextViews lijian,
   * line, pkgCents and pkgCentsIcon; swapping two of these compiles fine and binds the wrong
   * views.
   */
  private ItemPackagePkgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aniImg,
      @NonNull ImageView autoRenewIcon, @NonNull RelativeLayout itemBottomLay,
      @NonNull ImageView itemPackageDiscountGif, @NonNull TextView lijian, @NonNull TextView line,
      @NonNull TextView pkgCents, @NonNull TextView pkgCentsIcon,
      @NonNull RelativeLayout pkgCentsLay, @NonNull TextView pkgCentsRegular,
      @NonNull RelativeLayout pkgLay, @NonNull TextView pkgShort) {
    this.rootView = rootView;
    this.aniImg = aniImg;
    this.autoRenewIcon = autoRenewIcon;
    this.itemBottomLay = itemBottomLay;
    this.itemPackageDiscountGif = itemPackageDiscountGif;
    this.lijian = lijian;
    this.line = line;
    this.pkgCents = pkgCents;
    this.pkgCentsIcon = pkgCentsIcon;
    this.pkgCentsLay = pkgCentsLay;
    this.pkgCentsRegular = pkgCentsRegular;
    this.pkgLay = pkgLay;
    this.pkgShort = pkgShort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackagePkgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackagePkgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater; attaching happens
    // below only when requested, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_package_pkg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackagePkgLayoutBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one breaks out with its id.
    int id;
    // The twelve ids are checked in the order below, starting with ani_img and ending with
    // pkg_short; if pkg_cents and pkg_short are both missing, only pkg_cents is named because the
    // search stops at the first miss.
    missingId: {
      id = R.id.ani_img;
      ImageView aniImg = ViewBindings.findChildViewById(rootView, id);
      if (aniImg == null) {
        break missingId;
      }

      id = R.id.auto_renew_icon;
      ImageView autoRenewIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewIcon == null) {
        break missingId;
      }

      id = R.id.item_bottom_lay;
      RelativeLayout itemBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLay == null) {
        break missingId;
      }

      id = R.id.item_package_discount_gif;
      ImageView itemPackageDiscountGif = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageDiscountGif == null) {
        break missingId;
      }

      id = R.id.lijian;
      TextView lijian = ViewBindings.findChildViewById(rootView, id);
      if (lijian == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pkg_cents;
      TextView pkgCents = ViewBindings.findChildViewById(rootView, id);
      if (pkgCents == null) {
        break missingId;
      }

      id = R.id.pkg_cents_icon;
      TextView pkgCentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pkgCentsIcon == null) {
        break missingId;
      }

      id = R.id.pkg_cents_lay;
      RelativeLayout pkgCentsLay = ViewBindings.findChildViewById(rootView, id);
      if (pkgCentsLay == null) {
        break missingId;
      }

      id = R.id.pkg_cents_regular;
      TextView pkgCentsRegular = ViewBindings.findChildViewById(rootView, id);
      if (pkgCentsRegular == null) {
        break missingId;
      }

      // pkg_lay is a nested RelativeLayout, not the root, so unlike the root it has to be found by
      // id.
      id = R.id.pkg_lay;
      RelativeLayout pkgLay = ViewBindings.findChildViewById(rootView, id);
      if (pkgLay == null) {
        break missingId;
      }

      id = R.id.pkg_short;
      TextView pkgShort = ViewBindings.findChildViewById(rootView, id);
      if (pkgShort == null) {
        break missingId;
      }

      // Argument order follows the constructor; the cast to RelativeLayout runs only after all
      // twelve lookups have passed.
      return new ItemPackagePkgLayoutBinding((RelativeLayout) rootView, aniImg, autoRenewIcon,
          itemBottomLay, itemPackageDiscountGif, lijian, line, pkgCents, pkgCentsIcon, pkgCentsLay,
          pkgCentsRegular, pkgLay, pkgShort);
    }
    // getResourceName gives the package:id/entry form, so a missing pkg_short yields a message
    // ending in id/pkg_short.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
