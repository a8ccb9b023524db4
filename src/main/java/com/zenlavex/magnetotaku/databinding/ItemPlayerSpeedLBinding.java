/*
 * Keeps typed references to the root ConstraintLayout of an item_player_speed_l tree, two
 * ImageViews and a TextView. Both inflate overloads inflate the layout and pass the root to bind,
 * which also accepts a tree inflated elsewhere. bind searches below the root for free_icon,
 * iv_player_speed_bg and speed_tv in that order, and builds the holder only when all three are
 * found. It shares two field names with ItemPlayerSpeedPBinding, but each holder binds its own
 * layout.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemPlayerSpeedLBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView freeIcon;

  @NonNull
  public final ImageView ivPlayerSpeedBg;

  @NonNull
  public final TextView speedTv;

  private ItemPlayerSpeedLBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView freeIcon, @NonNull ImageView ivPlayerSpeedBg,
      @NonNull TextView speedTv) {
    this.rootView = rootView;
    this.freeIcon = freeIcon;
    this.ivPlayerSpeedBg = ivPlayerSpeedBg;
    this.speedTv = speedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSpeedLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerSpeedLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_player_speed_l, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerSpeedLBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    missingId: {
      // With free_icon found and iv_player_speed_bg absent, id ends as R.id.iv_player_speed_bg,
      // and speed_tv is never searched for.
      id = R.id.free_icon;
      ImageView freeIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeIcon == null) {
        break missingId;
      }

      id = R.id.iv_player_speed_bg;
      ImageView ivPlayerSpeedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerSpeedBg == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      // Cast after all lookups; a root that is not a ConstraintLayout throws a ClassCastException
      // here.
      return new ItemPlayerSpeedLBinding((ConstraintLayout) rootView, freeIcon, ivPlayerSpeedBg,
          speedTv);
    }
    // getResourceName gives the full package:type/entry name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
