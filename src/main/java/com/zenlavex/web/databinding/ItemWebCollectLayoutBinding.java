/*
 * Wraps one row built from item_web_collect_layout: a RelativeLayout holding two images (check_img
 * and icon), the icon_lay container and two text views (title and url). inflate creates the row
 * and hands its root to bind. bind finds the five children by ID in declaration order and builds
 * the binding only when all of them exist; otherwise it throws an exception that names the missing
 * ID.
 */
package com.zenlavex.web.databinding;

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

import com.zenlavex.web.R;

public final class ItemWebCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout iconLay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView url;

  private ItemWebCollectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkImg, @NonNull ImageView icon, @NonNull RelativeLayout iconLay,
      @NonNull TextView title, @NonNull TextView url) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.icon = icon;
    this.iconLay = iconLay;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row whose root has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater stays false so the call returns the row root.
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_web_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebCollectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so after a break it names the child that failed, and
    // the remaining children are skipped.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_lay;
      RelativeLayout iconLay = ViewBindings.findChildViewById(rootView, id);
      if (iconLay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemWebCollectLayoutBinding((RelativeLayout) rootView, checkImg, icon, iconLay,
          title, url);
    }
    // getResourceName turns the integer ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
