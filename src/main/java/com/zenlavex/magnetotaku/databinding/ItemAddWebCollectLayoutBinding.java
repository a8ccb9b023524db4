/*
 * Inflates R.layout.item_add_web_collect_layout and keeps typed references to its RelativeLayout
 * root and six child views found by id. inflate creates the view tree, and bind finds each
 * required child in a fixed order, then passes all of them to the private constructor. The binding
 * holds no other state, and its fields are final for the life of the instance. Binding the same
 * view tree twice yields two instances that point at the same views.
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

public final class ItemAddWebCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addWebImg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout iconLay;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLay;

  @NonNull
  public final TextView url;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ItemAddWebCollectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addWebImg, @NonNull ImageView icon, @NonNull RelativeLayout iconLay,
      @NonNull TextView title, @NonNull LinearLayout titleLay, @NonNull TextView url) {
    this.rootView = rootView;
    this.addWebImg = addWebImg;
    this.icon = icon;
    this.iconLay = iconLay;
    this.title = title;
    this.titleLay = titleLay;
    this.url = url;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from its XML
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, because with true LayoutInflater would
    // return the parent, not the item root that bind expects.
    View root = inflater.inflate(R.layout.item_add_web_collect_layout, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWebCollectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order add_web_img, icon, icon_lay, title, title_lay, url, and the
      // first one that returns null decides the reported id.
      id = R.id.add_web_img;
      ImageView addWebImg = ViewBindings.findChildViewById(rootView, id);
      if (addWebImg == null) {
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

      id = R.id.title_lay;
      LinearLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new ItemAddWebCollectLayoutBinding((RelativeLayout) rootView, addWebImg, icon, iconLay,
          title, titleLay, url);
    }
    // Turns the numeric id into a readable name such as "com.zenlavex.magnetotaku:id/url" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the labelled block so that one throw site serves all six lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
