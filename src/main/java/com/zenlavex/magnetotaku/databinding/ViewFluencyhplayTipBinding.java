/*
 * Wraps the view_fluencyhplay_tip layout. inflate builds the view tree and hands it to bind, which
 * looks up an ImageView and a TextView by id and stores them, along with the ConstraintLayout
 * root, in final fields. A binding is created only after every lookup succeeds, so its fields are
 * never null afterwards. The first missing view aborts bind with a NullPointerException that names
 * that id.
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

public final class ViewFluencyhplayTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSmotthPlayTip;

  @NonNull
  public final TextView tvSmoothPlayVedioNum;

  private ViewFluencyhplayTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSmotthPlayTip, @NonNull TextView tvSmoothPlayVedioNum) {
    this.rootView = rootView;
    this.ivSmotthPlayTip = ivSmotthPlayTip;
    this.tvSmoothPlayVedioNum = tvSmoothPlayVedioNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFluencyhplayTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFluencyhplayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and attaching, when
    // asked for, is done by the addView below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_fluencyhplay_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFluencyhplayTipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_smotth_play_tip;
      ImageView ivSmotthPlayTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSmotthPlayTip == null) {
        break missingId;
      }

      id = R.id.tv_smooth_play_vedio_num;
      TextView tvSmoothPlayVedioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSmoothPlayVedioNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewFluencyhplayTipBinding((ConstraintLayout) rootView, ivSmotthPlayTip,
          tvSmoothPlayVedioNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
