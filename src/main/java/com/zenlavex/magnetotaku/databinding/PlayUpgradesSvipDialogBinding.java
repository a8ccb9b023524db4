/*
 * Gives typed access to the views of the play_upgrades_svip_dialog layout. The two inflate methods
 * inflate the layout and hand the root to bind, which resolves the text, image, title and list
 * children by ID in order. bind stops at the first absent child with an exception that carries its
 * resource name. speedLay is not a separate child: it is the root RelativeLayout itself, so it and
 * getRoot return the same object.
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

public final class PlayUpgradesSvipDialogBinding implements ViewBinding {
/**
 * Root of the tree, exposed only through getRoot; all public fields are views under it, or the
 * root itself in the case of speedLay.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView buttonText;

@NonNull
public final ImageView payButtonImg;

@NonNull
public final RelativeLayout speedLay;

@NonNull
public final TextView tips;

@NonNull
public final RelativeLayout titleLay;

@NonNull
public final RecyclerView upRecycleView;

private PlayUpgradesSvipDialogBinding(@NonNull RelativeLayout rootView,
    @NonNull TextView buttonText, @NonNull ImageView payButtonImg, @NonNull RelativeLayout speedLay,
    @NonNull TextView tips, @NonNull RelativeLayout titleLay,
    @NonNull RecyclerView upRecycleView) {
  this.rootView = rootView;
  this.buttonText = buttonText;
  this.payButtonImg = payButtonImg;
  this.speedLay = speedLay;
  this.tips = tips;
  this.titleLay = titleLay;
  this.upRecycleView = upRecycleView;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static PlayUpgradesSvipDialogBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent, the root's own layout params from the XML are not resolved against a
  // container.
  return inflate(inflater, null, false);
}

@NonNull
public static PlayUpgradesSvipDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed for layout params while attachToRoot stays false; attaching happens by
  // addView only when attachToParent is true, which then needs a non-null parent.
  View root = inflater.inflate(R.layout.play_upgrades_svip_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static PlayUpgradesSvipDialogBinding bind(@NonNull View rootView) {
  // id is reassigned before each lookup, so the throw after the block always reports the lookup
  // that failed.
  int id;
  missingId: {
    id = R.id.button_text;
    TextView buttonText = ViewBindings.findChildViewById(rootView, id);
    if (buttonText == null) {
      break missingId;
    }

    id = R.id.pay_button_img;
    ImageView payButtonImg = ViewBindings.findChildViewById(rootView, id);
    if (payButtonImg == null) {
      break missingId;
    }

    // A cast rather than a lookup, so speedLay can never be missing. A root of another type fails
    // here with ClassCastException, not with the missing-view message.
    RelativeLayout speedLay = (RelativeLayout) rootView;

    id = R.id.tips;
    TextView tips = ViewBindings.findChildViewById(rootView, id);
    if (tips == null) {
      break missingId;
    }

    id = R.id.title_lay;
    RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
    if (titleLay == null) {
      break missingId;
    }

    id = R.id.up_recycle_view;
    RecyclerView upRecycleView = ViewBindings.findChildViewById(rootView, id);
    if (upRecycleView == null) {
      break missingId;
    }

    return new PlayUpgradesSvipDialogBinding((RelativeLayout) rootView, buttonText, payButtonImg,
        speedLay, tips, titleLay, upRecycleView);
  }
  // Every break lands here. The resource name, rather than the raw integer, makes the exception
  // message readable.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
