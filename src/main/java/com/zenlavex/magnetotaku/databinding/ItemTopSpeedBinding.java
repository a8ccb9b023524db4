/*
 * Binds item_top_speed: bind looks up two text views and two image views under a RelativeLayout
 * root in a fixed order and returns them in one holder, or throws naming the first absent id. The
 * inflate overloads create the tree and pass its root to bind.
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

public final class ItemTopSpeedBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; a layout with another root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView speedTv;

  private ItemTopSpeedBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomLine,
      @NonNull ImageView leftImg, @NonNull ImageView rightImg, @NonNull TextView speedTv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
    this.speedTv = speedTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, as bind requires; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.item_top_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_line is checked first, so if both it and speed_tv are absent, the message names
      // bottom_line.
      id = R.id.bottom_line;
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      return new ItemTopSpeedBinding((RelativeLayout) rootView, bottomLine, leftImg, rightImg,
          speedTv);
    }
    // Converts the int id into its package:type/entry name for the message; the exception
    // propagates to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
