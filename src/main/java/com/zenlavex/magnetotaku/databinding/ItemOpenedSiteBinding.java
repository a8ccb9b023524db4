/*
 * Provides typed access to the item_opened_site layout, whose root is a ShadowLayout from the
 * com.dd library. The root contains two images, a close image, two RelativeLayouts and a title
 * text view. Both inflate methods end in bind, which resolves six children by id. When all six are
 * present, bind casts the root to ShadowLayout and builds the instance; otherwise it throws with
 * the first missing id.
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

import com.dd.ShadowLayout;
import com.zenlavex.magnetotaku.R;

public final class ItemOpenedSiteBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout so getRoot hands callers that type without a further cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final ImageView siteBitmap;

  @NonNull
  public final ImageView siteThumb;

  @NonNull
  public final RelativeLayout statusLay;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the field order; siteBitmap and siteThumb share a type, so a swap
   * would not be caught at compile time.
   */
  private ItemOpenedSiteBinding(@NonNull ShadowLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout headerLay, @NonNull ImageView siteBitmap,
      @NonNull ImageView siteThumb, @NonNull RelativeLayout statusLay, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.headerLay = headerLay;
    this.siteBitmap = siteBitmap;
    this.siteThumb = siteThumb;
    this.statusLay = statusLay;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenedSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are produced from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenedSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachToParent decides separately whether addView is
    // called.
    View root = inflater.inflate(R.layout.item_opened_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenedSiteBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one breaks out with its id.
    int id;
    // Lookups go close_btn, header_lay, site_bitmap, site_thumb, status_lay, title; a missing
    // site_thumb is reported only when the three before it were found.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.header_lay;
      RelativeLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.site_bitmap;
      ImageView siteBitmap = ViewBindings.findChildViewById(rootView, id);
      if (siteBitmap == null) {
        break missingId;
      }

      id = R.id.site_thumb;
      ImageView siteThumb = ViewBindings.findChildViewById(rootView, id);
      if (siteThumb == null) {
        break missingId;
      }

      id = R.id.status_lay;
      RelativeLayout statusLay = ViewBindings.findChildViewById(rootView, id);
      if (statusLay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is changed to any type that is not a
      // ShadowLayout.
      return new ItemOpenedSiteBinding((ShadowLayout) rootView, closeBtn, headerLay, siteBitmap,
          siteThumb, statusLay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
