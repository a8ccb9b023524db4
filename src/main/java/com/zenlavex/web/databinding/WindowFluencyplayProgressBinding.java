/*
 * Binds window_fluencyplay_progress: a LinearLayout root with seven required children. Two are
 * images (iv_fluency_play_start and iv_smotth_play_close), one is a LinearLayout
 * (ll_fluency_play_start), three are text views (progress, start and title) and one is a plain
 * View (view_smooth_close). inflate builds the tree from the layout and calls bind. bind finds the
 * seven children in declaration order and returns a binding only if all are present. Otherwise it
 * stops at the first missing one and throws with its resource name.
 */
package com.zenlavex.web.databinding;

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

import com.zenlavex.web.R;

public final class WindowFluencyplayProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFluencyPlayStart;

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

  /**
   * Declared as a plain View, so any view type placed at view_smooth_close satisfies the lookup.
   */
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
    // Builds a detached instance with no parent-derived layout params; the caller attaches it and
    // supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFluencyplayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to compute the root's layout params. Because the attach
    // flag is false, it returns the LinearLayout root, and addView below attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.window_fluencyplay_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFluencyplayProgressBinding bind(@NonNull View rootView) {
    int id;
    // Seven sequential lookups share one exit, and the last ID written before a break names the
    // missing child. A view found earlier is discarded if a later one is missing.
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

      id = R.id.view_smooth_close;
      // This check accepts any View, so only a missing view_smooth_close can fail here, never its
      // type.
      View viewSmoothClose = ViewBindings.findChildViewById(rootView, id);
      if (viewSmoothClose == null) {
        break missingId;
      }

      // All seven children exist. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new WindowFluencyplayProgressBinding((LinearLayout) rootView, ivFluencyPlayStart,
          ivSmotthPlayClose, llFluencyPlayStart, tvFluencyPlayProgress, tvFluencyPlayStart,
          tvFluencyPlayTitle, viewSmoothClose);
    }
    // Example: if the first four lookups succeed and tv_fluency_play_start is absent, id equals
    // R.id.tv_fluency_play_start. Its resource name is reported, and tv_fluency_play_title and
    // view_smooth_close are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
