/*
 * Gives typed access to the views of the play_speed_dialog layout, so callers do not have to look
 * them up again and again. Both inflate methods end in bind, and callers may also pass an already
 * inflated root to bind directly. bind looks up each required child by ID in a fixed order. It
 * builds the final holder only after every lookup succeeds, and the first ID it cannot find ends
 * the call with an exception naming that ID. The root itself is also stored as speedLay, so both
 * fields refer to one RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class PlaySpeedDialogBinding implements ViewBinding {
/**
 * Top of the inflated tree, returned by getRoot; this is the view a dialog or container should
 * display.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView dissmissBtn;

@NonNull
public final RelativeLayout speedLay;

@NonNull
public final RecyclerView speedRecycleView;

@NonNull
public final RelativeLayout titleLay;

@NonNull
public final TextView tvSpeedDialogLong;

@NonNull
public final ImageView vibrationBtn;

private PlaySpeedDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dissmissBtn,
    @NonNull RelativeLayout speedLay, @NonNull RecyclerView speedRecycleView,
    @NonNull RelativeLayout titleLay, @NonNull TextView tvSpeedDialogLong,
    @NonNull ImageView vibrationBtn) {
  this.rootView = rootView;
  this.dissmissBtn = dissmissBtn;
  this.speedLay = speedLay;
  this.speedRecycleView = speedRecycleView;
  this.titleLay = titleLay;
  this.tvSpeedDialogLong = tvSpeedDialogLong;
  this.vibrationBtn = vibrationBtn;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static PlaySpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
  // Uses a null parent, so the root gets no layout params from a container; call the
  // three-argument form when they matter.
  return inflate(inflater, null, false);
}

@NonNull
public static PlaySpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates with attachToRoot false so that the parent only supplies layout params, and the
  // addView below does any attaching. If attachToParent is true, parent must be non-null, or
  // addView is called on null.
  View root = inflater.inflate(R.layout.play_speed_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static PlaySpeedDialogBinding bind(@NonNull View rootView) {
  // Tracks the ID being looked up, so after any break it holds exactly the ID that was not found.
  int id;
  missingId: {
    id = R.id.dissmiss_btn;
    ImageView dissmissBtn = ViewBindings.findChildViewById(rootView, id);
    if (dissmissBtn == null) {
      break missingId;
    }

    // Not looked up by ID: the cast makes speedLay the root view itself. It throws
    // ClassCastException if the root is not a RelativeLayout.
    RelativeLayout speedLay = (RelativeLayout) rootView;

    id = R.id.speed_recycle_view;
    RecyclerView speedRecycleView = ViewBindings.findChildViewById(rootView, id);
    if (speedRecycleView == null) {
      break missingId;
    }

    id = R.id.title_lay;
    RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
    if (titleLay == null) {
      break missingId;
    }

    id = R.id.tv_speed_dialog_long;
    TextView tvSpeedDialogLong = ViewBindings.findChildViewById(rootView, id);
    if (tvSpeedDialogLong == null) {
      break missingId;
    }

    id = R.id.vibration_btn;
    ImageView vibrationBtn = ViewBindings.findChildViewById(rootView, id);
    if (vibrationBtn == null) {
      break missingId;
    }

    // Runs only when all five lookups returned non-null views, so every @NonNull field is filled.
    return new PlaySpeedDialogBinding((RelativeLayout) rootView, dissmissBtn, speedLay,
        speedRecycleView, titleLay, tvSpeedDialogLong, vibrationBtn);
  }
  // Reached only by a break. getResourceName turns the numeric ID into its package:type/name form,
  // so the message names the layout entry rather than an integer.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
