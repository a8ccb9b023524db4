/*
 * Gives typed access to a menu row: two image views, two text views, and the row's own
 * LinearLayout. inflate builds the tree from R.layout.view_menu_item and passes it to bind. bind
 * looks up four children by id, but takes llFileMenu from the root itself without any lookup. It
 * returns a binding only when all four lookups succeed, and otherwise throws naming the first
 * missing id.
 */
package com.zenlavex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.commonui.R;

public final class ViewMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserinfoIcon;

  @NonNull
  public final ImageView ivUserinfoMore;

  @NonNull
  public final LinearLayout llFileMenu;

  @NonNull
  public final TextView tvUserinfoContent;

  @NonNull
  public final TextView tvUserinfoTitle;

  private ViewMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserinfoIcon,
      @NonNull ImageView ivUserinfoMore, @NonNull LinearLayout llFileMenu,
      @NonNull TextView tvUserinfoContent, @NonNull TextView tvUserinfoTitle) {
    this.rootView = rootView;
    this.ivUserinfoIcon = ivUserinfoIcon;
    this.ivUserinfoMore = ivUserinfoMore;
    this.llFileMenu = llFileMenu;
    this.tvUserinfoContent = tvUserinfoContent;
    this.tvUserinfoTitle = tvUserinfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.view_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run icon, more-icon, content, then title, so a missing icon hides any later
      // failures from the message.
      id = R.id.iv_userinfo_icon;
      ImageView ivUserinfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserinfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_userinfo_more;
      ImageView ivUserinfoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivUserinfoMore == null) {
        break missingId;
      }

      // llFileMenu is the root cast to LinearLayout, so it and getRoot() return the same object.
      // No id is checked for it, and this step can never trigger the missing-view path, though a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout llFileMenu = (LinearLayout) rootView;

      id = R.id.tv_userinfo_content;
      TextView tvUserinfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoContent == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_title;
      TextView tvUserinfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both fields end up referring to the
      // same view.
      return new ViewMenuItemBinding((LinearLayout) rootView, ivUserinfoIcon, ivUserinfoMore,
          llFileMenu, tvUserinfoContent, tvUserinfoTitle);
    }
    // id still holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
