/*
 * Binds R.layout.item_browser_history_layout, exposing its RelativeLayout root and five children
 * as final fields. The field names and types match those of ItemBrowserCollectLayoutBinding. The
 * inflate overloads create the view tree and pass the root to bind. bind looks up each child by id
 * in a fixed order and either constructs the binding with all of them or throws, naming the first
 * missing id. The instance keeps no state beyond these references.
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

public final class ItemBrowserHistoryLayoutBinding implements ViewBinding {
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
   * Assigns without checks, because bind has already rejected null children.
   */
  private ItemBrowserHistoryLayoutBinding(@NonNull RelativeLayout rootView,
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
    // Narrowed to RelativeLayout so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static ItemBrowserHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowserHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the item root; a true flag would return
    // the parent and hand the wrong view to bind.
    View root = inflater.inflate(R.layout.item_browser_history_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowserHistoryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If check_img is absent, id keeps this value and the block exits before any other lookup.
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

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ItemBrowserHistoryLayoutBinding((RelativeLayout) rootView, checkImg, icon, iconLay,
          title, url);
    }
    // Resolves the id to a name such as "com.zenlavex.magnetotaku:id/check_img" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
