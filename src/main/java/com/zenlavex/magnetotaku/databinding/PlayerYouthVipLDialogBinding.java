/*
 * Gives typed access to the image, list and title of the player_youth_vip_l_dialog layout, under a
 * NestedScrollView root. Both inflate methods inflate the layout and pass the root to bind. bind
 * looks up iv_youth_vipl, rlv_youth_vipl and tv_youth_vipl_title in that order. The binding exists
 * only once all three are found, and the first absent one is reported by name in the exception.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class PlayerYouthVipLDialogBinding implements ViewBinding {
/**
 * Root view returned by getRoot; it owns the three child views stored in the public fields.
 */
@NonNull
private final NestedScrollView rootView;

@NonNull
public final ImageView ivYouthVipl;

@NonNull
public final RecyclerView rlvYouthVipl;

@NonNull
public final TextView tvYouthViplTitle;

private PlayerYouthVipLDialogBinding(@NonNull NestedScrollView rootView,
    @NonNull ImageView ivYouthVipl, @NonNull RecyclerView rlvYouthVipl,
    @NonNull TextView tvYouthViplTitle) {
  this.rootView = rootView;
  this.ivYouthVipl = ivYouthVipl;
  this.rlvYouthVipl = rlvYouthVipl;
  this.tvYouthViplTitle = tvYouthViplTitle;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  return rootView;
}

@NonNull
public static PlayerYouthVipLDialogBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent, so no container layout params are applied; use the three-argument overload to get
  // them.
  return inflate(inflater, null, false);
}

@NonNull
public static PlayerYouthVipLDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attachToRoot false applies its layout params to the root without adding
  // it; addView below adds it when asked, which needs a non-null parent.
  View root = inflater.inflate(R.layout.player_youth_vip_l_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static PlayerYouthVipLDialogBinding bind(@NonNull View rootView) {
  // Records which ID is being looked up, so the exception names the exact child that failed.
  int id;
  missingId: {
    // The order of lookups decides which ID is reported when several are absent: the first in this
    // sequence wins.
    id = R.id.iv_youth_vipl;
    ImageView ivYouthVipl = ViewBindings.findChildViewById(rootView, id);
    if (ivYouthVipl == null) {
      break missingId;
    }

    id = R.id.rlv_youth_vipl;
    RecyclerView rlvYouthVipl = ViewBindings.findChildViewById(rootView, id);
    if (rlvYouthVipl == null) {
      break missingId;
    }

    id = R.id.tv_youth_vipl_title;
    TextView tvYouthViplTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvYouthViplTitle == null) {
      break missingId;
    }

    // All three children are non-null here. The cast ties the binding to a NestedScrollView root.
    return new PlayerYouthVipLDialogBinding((NestedScrollView) rootView, ivYouthVipl, rlvYouthVipl,
        tvYouthViplTitle);
  }
  // Only the break paths reach this line; the call turns the integer ID into a readable resource
  // name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
