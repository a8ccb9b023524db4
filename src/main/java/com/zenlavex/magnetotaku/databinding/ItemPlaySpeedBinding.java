/*
 * Keeps typed references to the root RelativeLayout of an item_play_speed tree, one ImageView and
 * one TextView. Both inflate overloads inflate the layout and pass the root to bind, which also
 * accepts a tree inflated elsewhere. bind searches below the root for free_icon and then speed_tv,
 * and builds the holder only when both are found.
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

public final class ItemPlaySpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView freeIcon;

  @NonNull
  public final TextView speedTv;

  private ItemPlaySpeedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView freeIcon,
      @NonNull TextView speedTv) {
    this.rootView = rootView;
    this.freeIcon = freeIcon;
    this.speedTv = speedTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_play_speed, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaySpeedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    missingId: {
      // If both views are absent, only free_icon is named, because the search stops at the first
      // absent view.
      id = R.id.free_icon;
      ImageView freeIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeIcon == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      // The root cast comes after both lookups; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new ItemPlaySpeedBinding((RelativeLayout) rootView, freeIcon, speedTv);
    }
    // getResourceName turns the int id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
