/*
 * Binds a row from item_web_history_layout, which has the same five child IDs and view types as
 * the collect row: check_img, icon, icon_lay, title and url under a RelativeLayout root. The
 * inflate overloads produce the view tree and delegate to bind. bind resolves the children one at
 * a time and throws at the first ID that has no match. A returned binding therefore exposes
 * non-null references for every listed view.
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

public final class ItemWebHistoryLayoutBinding implements ViewBinding {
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

  private ItemWebHistoryLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ItemWebHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent for its layout params but not attached by the inflater;
    // this keeps the return value as the row itself. addView then attaches it when requested,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_web_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Falling out of it means
    // some child was missing, and id tells which one.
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

      // All five children were found. The root is cast to RelativeLayout, which throws if the
      // layout's root is some other type.
      return new ItemWebHistoryLayoutBinding((RelativeLayout) rootView, checkImg, icon, iconLay,
          title, url);
    }
    // Example: with check_img and icon present but icon_lay absent, the loop breaks with id equal
    // to R.id.icon_lay, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
