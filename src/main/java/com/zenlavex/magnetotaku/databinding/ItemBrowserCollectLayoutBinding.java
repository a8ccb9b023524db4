/*
 * Binds R.layout.item_browser_collect_layout: a RelativeLayout root with two ImageViews, a
 * RelativeLayout and two TextViews held in final fields. Inflating and binding are separate steps,
 * so bind works on any root already inflated from this layout, while inflate creates the tree and
 * forwards it to bind. bind finds all five children before building the instance, so no field is
 * null once a binding exists.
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

public final class ItemBrowserCollectLayoutBinding implements ViewBinding {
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

  /**
   * Reached only from bind, with five non-null children.
   */
  private ItemBrowserCollectLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBrowserCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowserCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; attaching is left to the branch below so that the item
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_browser_collect_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowserCollectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order check_img, icon, icon_lay, title, url; the first absent id ends the
      // block.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemBrowserCollectLayoutBinding((RelativeLayout) rootView, checkImg, icon, iconLay,
          title, url);
    }
    // Runs only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
