/*
 * Binds the scaling dialog layout R.layout.play_scaling_dialog, exposing dissmissBtn, the scaling
 * RecyclerView and the root as scalingLay. inflate creates the tree and hands it to bind, which
 * finds the two children and throws a NullPointerException naming the first one absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class PlayScalingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dissmissBtn;

  /**
   * Same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final RelativeLayout scalingLay;

  @NonNull
  public final RecyclerView scalingRecycleView;

  private PlayScalingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dissmissBtn, @NonNull RelativeLayout scalingLay,
      @NonNull RecyclerView scalingRecycleView) {
    this.rootView = rootView;
    this.dissmissBtn = dissmissBtn;
    this.scalingLay = scalingLay;
    this.scalingRecycleView = scalingRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayScalingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayScalingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout root. Attaching, when requested, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.play_scaling_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayScalingDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dissmiss_btn;
      ImageView dissmissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dissmissBtn == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException before
      // scaling_recycle_view is checked.
      RelativeLayout scalingLay = (RelativeLayout) rootView;

      id = R.id.scaling_recycle_view;
      RecyclerView scalingRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (scalingRecycleView == null) {
        break missingId;
      }

      return new PlayScalingDialogBinding((RelativeLayout) rootView, dissmissBtn, scalingLay,
          scalingRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports dissmiss_btn or scaling_recycle_view, whichever lookup set id before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
