/*
 * Binds the push dialog layout R.layout.play_miao_push_dialog to typed view fields along the same
 * path: inflate creates the view tree, and bind looks up each required child. bind then either
 * builds the binding or throws a NullPointerException naming the first missing id. speedLay is the
 * root itself rather than a child, so getRoot and speedLay refer to the same RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

import pl.droidsonroids.gif.GifImageView;

public final class PlayMiaoPushDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dissmissBtn;

  @NonNull
  public final RecyclerView pushRecycleView;

  @NonNull
  public final GifImageView pushloading;

  /**
   * Holds the same object as rootView. bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout speedLay;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final LinearLayout tipsTitleLay;

  private PlayMiaoPushDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dissmissBtn, @NonNull RecyclerView pushRecycleView,
      @NonNull GifImageView pushloading, @NonNull RelativeLayout speedLay, @NonNull TextView tips,
      @NonNull TextView tipsTitle, @NonNull LinearLayout tipsTitleLay) {
    this.rootView = rootView;
    this.dissmissBtn = dissmissBtn;
    this.pushRecycleView = pushRecycleView;
    this.pushloading = pushloading;
    this.speedLay = speedLay;
    this.tips = tips;
    this.tipsTitle = tipsTitle;
    this.tipsTitleLay = tipsTitleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMiaoPushDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMiaoPushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.play_miao_push_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMiaoPushDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dissmiss_btn;
      ImageView dissmissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dissmissBtn == null) {
        break missingId;
      }

      id = R.id.push_recycle_view;
      RecyclerView pushRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (pushRecycleView == null) {
        break missingId;
      }

      id = R.id.pushloading;
      GifImageView pushloading = ViewBindings.findChildViewById(rootView, id);
      if (pushloading == null) {
        break missingId;
      }

      // The root needs no lookup because findChildViewById only searches descendants. id is not
      // updated here, so this step is never what the exception names. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout speedLay = (RelativeLayout) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.tips_title_lay;
      LinearLayout tipsTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitleLay == null) {
        break missingId;
      }

      // Only reached when dissmissBtn, pushRecycleView, pushloading, tips, tipsTitle and
      // tipsTitleLay were all found.
      return new PlayMiaoPushDialogBinding((RelativeLayout) rootView, dissmissBtn, pushRecycleView,
          pushloading, speedLay, tips, tipsTitle, tipsTitleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever lookup set id last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
