/*
 * Holds typed references to the views of the item_home_web layout: a LinearLayout root, three
 * images, a RelativeLayout and a text label. Callers get an instance in one of two ways: they
 * inflate the layout with one of the two inflate methods, or they wrap a view they already have
 * with bind. Both routes end in bind, which looks up each child by id and stops at the first one
 * that is absent. As a result, every field of a returned instance points at a live child.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemHomeWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout imgBg;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView label;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ItemHomeWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView icon, @NonNull RelativeLayout imgBg, @NonNull ImageView ivHot,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.icon = icon;
    this.imgBg = imgBg;
    this.ivHot = ivHot;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so its
    // layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can create layout params; attaching is done
    // by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWebBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in the order close_btn, icon, img_bg, iv_hot, label, so if both icon and label
    // are absent the message names icon.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_bg;
      RelativeLayout imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout, even after
      // every child was found.
      return new ItemHomeWebBinding((LinearLayout) rootView, closeBtn, icon, imgBg, ivHot, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
