/*
 * Gives typed access to the list and button of the player_speed_dialog_l layout, whose root is a
 * NestedScrollView. Each inflate path ends in bind, which finds speed_recycle_view and then
 * vibration_btn. The holder is built only if both exist; otherwise bind throws naming the first
 * one that is absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class PlayerSpeedDialogLBinding implements ViewBinding {
/**
 * Scrolling root of the layout; getRoot returns it with its concrete type, so callers need no
 * cast.
 */
@NonNull
private final NestedScrollView rootView;

@NonNull
public final RecyclerView speedRecycleView;

@NonNull
public final ImageView vibrationBtn;

private PlayerSpeedDialogLBinding(@NonNull NestedScrollView rootView,
    @NonNull RecyclerView speedRecycleView, @NonNull ImageView vibrationBtn) {
  this.rootView = rootView;
  this.speedRecycleView = speedRecycleView;
  this.vibrationBtn = vibrationBtn;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  return rootView;
}

@NonNull
public static PlayerSpeedDialogLBinding inflate(@NonNull LayoutInflater inflater) {
  // Null parent and no attach: the caller must add getRoot to a container, or set it as dialog
  // content, itself.
  return inflate(inflater, null, false);
}

@NonNull
public static PlayerSpeedDialogLBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false even when attaching, so the binding always wraps the inflated root
  // instead of the parent. attachToParent true needs a non-null parent.
  View root = inflater.inflate(R.layout.player_speed_dialog_l, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static PlayerSpeedDialogLBinding bind(@NonNull View rootView) {
  // Holds the ID of the lookup in progress; the throw below reads it to name the missing view.
  int id;
  missingId: {
    id = R.id.speed_recycle_view;
    RecyclerView speedRecycleView = ViewBindings.findChildViewById(rootView, id);
    if (speedRecycleView == null) {
      break missingId;
    }

    id = R.id.vibration_btn;
    ImageView vibrationBtn = ViewBindings.findChildViewById(rootView, id);
    if (vibrationBtn == null) {
      break missingId;
    }

    // The root is cast only after both children are found; a root that is not a NestedScrollView
    // throws ClassCastException here.
    return new PlayerSpeedDialogLBinding((NestedScrollView) rootView, speedRecycleView,
        vibrationBtn);
  }
  // Reached only via break, when one of the two lookups returned null.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
