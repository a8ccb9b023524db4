/*
 * Binds the window_fluencyplay_progress layout, whose root must be a LinearLayout. inflate creates
 * the view tree and hands its root to bind, which resolves seven children by id in a fixed order,
 * stops at the first one missing and reports it by resource name. Only a complete set reaches the
 * private constructor, so no field of an instance is null.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class WindowFluencyplayProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFluencyPlayStart;

  /**
   * ivSmotthPlayClose and viewSmoothClose are distinct fields bound to distinct ids,
   * iv_smotth_play_close and view_smooth_close; renaming either id in the layout breaks bind.
   */
  @NonNull
  public final ImageView ivSmotthPlayClose;

  @NonNull
  public final LinearLayout llFluencyPlayStart;

  @NonNull
  public final TextView tvFluencyPlayProgress;

  @NonNull
  public final TextView tvFluencyPlayStart;

  @NonNull
  public final TextView tvFluencyPlayTitle;

  @NonNull
  public final View viewSmoothClose;

  private WindowFluencyplayProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFluencyPlayStart, @NonNull ImageView ivSmotthPlayClose,
      @NonNull LinearLayout llFluencyPlayStart, @NonNull TextView tvFluencyPlayProgress,
      @NonNull TextView tvFluencyPlayStart, @NonNull TextView tvFluencyPlayTitle,
      @NonNull View viewSmoothClose) {
    this.rootView = rootView;
    this.ivFluencyPlayStart = ivFluencyPlayStart;
    this.ivSmotthPlayClose = ivSmotthPlayClose;
    this.llFluencyPlayStart = llFluencyPlayStart;
    this.tvFluencyPlayProgress = tvFluencyPlayProgress;
    this.tvFluencyPlayStart = tvFluencyPlayStart;
    this.tvFluencyPlayTitle = tvFluencyPlayTitle;
    this.viewSmoothClose = viewSmoothClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFluencyplayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFluencyplayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.window_fluencyplay_progress, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFluencyplayProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return, leaving id at the first id not found for
    // the error path after it.
    missingId: {
      id = R.id.iv_fluency_play_start;
      ImageView ivFluencyPlayStart = ViewBindings.findChildViewById(rootView, id);
      if (ivFluencyPlayStart == null) {
        break missingId;
      }

      id = R.id.iv_smotth_play_close;
      ImageView ivSmotthPlayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSmotthPlayClose == null) {
        break missingId;
      }

      id = R.id.ll_fluency_play_start;
      LinearLayout llFluencyPlayStart = ViewBindings.findChildViewById(rootView, id);
      if (llFluencyPlayStart == null) {
        break missingId;
      }

      id = R.id.tv_fluency_play_progress;
      TextView tvFluencyPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFluencyPlayProgress == null) {
        break missingId;
      }

      id = R.id.tv_fluency_play_start;
      TextView tvFluencyPlayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFluencyPlayStart == null) {
        break missingId;
      }

      id = R.id.tv_fluency_play_title;
      TextView tvFluencyPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFluencyPlayTitle == null) {
        break missingId;
      }

      // Last lookup: if only view_smooth_close were missing, all six earlier lookups would succeed
      // and the exception would name view_smooth_close.
      id = R.id.view_smooth_close;
      View viewSmoothClose = ViewBindings.findChildViewById(rootView, id);
      if (viewSmoothClose == null) {
        break missingId;
      }

      // Unchecked cast of the root, done only after every lookup has passed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new WindowFluencyplayProgressBinding((LinearLayout) rootView, ivFluencyPlayStart,
          ivSmotthPlayClose, llFluencyPlayStart, tvFluencyPlayProgress, tvFluencyPlayStart,
          tvFluencyPlayTitle, viewSmoothClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
