/*
 * Inflates R.layout.item_add_web and holds typed references to its LinearLayout root and five
 * child views found by id. Both inflate overloads end in bind. bind looks up each child and builds
 * the instance through the private constructor, so every public field is set once and is non-null
 * after construction. A layout lacking one of the ids makes bind throw instead of returning a
 * partly filled binding.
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

public final class ItemAddWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconDefault;

  @NonNull
  public final RelativeLayout imgBg;

  @NonNull
  public final TextView label;

  private ItemAddWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView icon, @NonNull ImageView iconDefault, @NonNull RelativeLayout imgBg,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.icon = icon;
    this.iconDefault = iconDefault;
    this.imgBg = imgBg;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and LayoutInflater does not turn its
    // XML layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root, which
    // bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_add_web, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the id that failed;
      // with both icon and label missing, the message names icon because it is checked first.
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

      id = R.id.icon_default;
      ImageView iconDefault = ViewBindings.findChildViewById(rootView, id);
      if (iconDefault == null) {
        break missingId;
      }

      id = R.id.img_bg;
      RelativeLayout imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // children were found.
      return new ItemAddWebBinding((LinearLayout) rootView, closeBtn, icon, iconDefault, imgBg,
          label);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
