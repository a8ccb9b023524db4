/*
 * Holds typed references to the views of the player_speed_dialog_p layout: a NestedScrollView root
 * with a speed list and a vibration button. Callers get an instance from an inflate method, which
 * inflates and then binds, or from bind on an existing root. bind resolves both children by ID
 * before it constructs anything, and it throws with the resource name of the first one missing.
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

public final class PlayerSpeedDialogPBinding implements ViewBinding {
/**
 * The NestedScrollView at the top of the layout; it is the view to show, while the public fields
 * point into it.
 */
@NonNull
private final NestedScrollView rootView;

@NonNull
public final RecyclerView speedRecycleView;

@NonNull
public final ImageView vibrationBtn;

private PlayerSpeedDialogPBinding(@NonNull NestedScrollView rootView,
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
public static PlayerSpeedDialogPBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with no parent. The root is then inflated without container layout params and is not
  // attached anywhere.
  return inflate(inflater, null, false);
}

@NonNull
public static PlayerSpeedDialogPBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflation never attaches by itself; addView does it when attachToParent is true, and that case
  // requires parent to be non-null.
  View root = inflater.inflate(R.layout.player_speed_dialog_p, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static PlayerSpeedDialogPBinding bind(@NonNull View rootView) {
  // Reassigned before each lookup. For example, if speed_recycle_view is found but vibration_btn
  // is not, it holds the vibration_btn ID at the throw.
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

    // Requires the root to be a NestedScrollView; any other root type throws ClassCastException.
    return new PlayerSpeedDialogPBinding((NestedScrollView) rootView, speedRecycleView,
        vibrationBtn);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // The message uses the resource name from getResources, so the failing entry can be read
  // directly from the log.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
