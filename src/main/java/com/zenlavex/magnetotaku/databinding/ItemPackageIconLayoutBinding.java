/*
 * Binds the item_package_icon_layout layout, a RelativeLayout root with a title text view and an
 * image, to typed fields. The inflate methods create the root and pass it to bind, and bind can
 * also wrap an existing view. bind looks up both children by id, throws naming the first absent
 * one, and otherwise builds the instance around the cast root.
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

public final class ItemPackageIconLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iconTitle;

  @NonNull
  public final ImageView iconUrl;

  /**
   * Private, so an instance exists only after bind has found both children.
   */
  private ItemPackageIconLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView iconTitle, @NonNull ImageView iconUrl) {
    this.rootView = rootView;
    this.iconTitle = iconTitle;
    this.iconUrl = iconUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it, and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.item_package_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageIconLayoutBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one breaks out with its id.
    int id;
    // icon_title is looked up before icon_url, so with both missing the message names icon_title.
    missingId: {
      id = R.id.icon_title;
      TextView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.icon_url;
      ImageView iconUrl = ViewBindings.findChildViewById(rootView, id);
      if (iconUrl == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, after both children were found.
      return new ItemPackageIconLayoutBinding((RelativeLayout) rootView, iconTitle, iconUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
