/*
 * Binds the views of R.layout.item_add_web_history_layout: a RelativeLayout root and six children,
 * made up of two ImageViews, a RelativeLayout, a LinearLayout and two TextViews. inflate builds
 * the tree from XML and hands its root to bind. bind is public, so it also works on a root
 * inflated elsewhere. bind resolves every child by id before constructing, so a binding either has
 * all six references or is not created at all.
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

public final class ItemAddWebHistoryLayoutBinding implements ViewBinding {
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
   * Stores the references without checking them; the non-null guarantee comes from bind, its only
   * caller.
   */
  private ItemAddWebHistoryLayoutBinding(@NonNull RelativeLayout rootView,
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
    // Returns the root typed as RelativeLayout, narrower than ViewBinding's View return type, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemAddWebHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddWebHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only so LayoutInflater can build layout params for the root;
    // attachToRoot stays false so the root itself is returned.
    View root = inflater.inflate(R.layout.item_add_web_history_layout, parent, false);
    if (attachToParent) {
      // Attaching here rather than through inflate keeps the returned view the item root; parent
      // must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWebHistoryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the layout lacks add_web_img, the block ends here with id still set to it, and no later
      // lookup runs.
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

      // rootView must itself be a RelativeLayout or the cast throws ClassCastException.
      return new ItemAddWebHistoryLayoutBinding((RelativeLayout) rootView, addWebImg, icon, iconLay,
          title, titleLay, url);
    }
    // The id is always an R.id constant, so it resolves to a name such as
    // "com.zenlavex.magnetotaku:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers catching that type also catch
    // a layout that lacks an id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
