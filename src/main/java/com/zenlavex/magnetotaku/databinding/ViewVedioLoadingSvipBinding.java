/*
 * Binds the view_vedio_loading_svip layout, a ConstraintLayout root that contains two nested
 * ConstraintLayouts, three ImageViews, two LottieAnimationViews and four TextViews. inflate builds
 * the tree and delegates to bind, which resolves the eleven children one by one in a fixed order
 * and only then calls the private constructor. The binding holds no state beyond these final
 * references, and each inflate call builds a separate tree with its own binding. A missing child
 * stops bind at the first gap with a NullPointerException that names it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenlavex.magnetotaku.R;

public final class ViewVedioLoadingSvipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both nested ConstraintLayouts, this one and conVedioLoadingSvip, are found anywhere below the
   * root, not only among its direct children.
   */
  @NonNull
  public final ConstraintLayout conVedioLoadingNosvip;

  @NonNull
  public final ConstraintLayout conVedioLoadingSvip;

  @NonNull
  public final ImageView ivVedioLoadingUpSpeed;

  @NonNull
  public final ImageView ivVedioPlaySvipBack;

  @NonNull
  public final ImageView ivVedioPlaySvipTip;

  @NonNull
  public final LottieAnimationView lottieVedioLoadingBg;

  /**
   * Typed as a LottieAnimationView, the same class as lottieVedioLoadingBg, so the layout must
   * declare that class at progress_wheel_vedio_loading.
   */
  @NonNull
  public final LottieAnimationView progressWheelVedioLoading;

  @NonNull
  public final TextView tvVedioLoadingOffline;

  @NonNull
  public final TextView tvVedioLoadingProgress;

  @NonNull
  public final TextView tvVedioLoadingSvipOffline;

  @NonNull
  public final TextView tvVedioLoadingSvipOfflining;

  /**
   * Private, so bind is the only way to obtain a binding. bind passes only views it has already
   * checked for null, and the argument order matches the field declarations.
   */
  private ViewVedioLoadingSvipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conVedioLoadingNosvip,
      @NonNull ConstraintLayout conVedioLoadingSvip, @NonNull ImageView ivVedioLoadingUpSpeed,
      @NonNull ImageView ivVedioPlaySvipBack, @NonNull ImageView ivVedioPlaySvipTip,
      @NonNull LottieAnimationView lottieVedioLoadingBg,
      @NonNull LottieAnimationView progressWheelVedioLoading,
      @NonNull TextView tvVedioLoadingOffline, @NonNull TextView tvVedioLoadingProgress,
      @NonNull TextView tvVedioLoadingSvipOffline,
      @NonNull TextView tvVedioLoadingSvipOfflining) {
    this.rootView = rootView;
    this.conVedioLoadingNosvip = conVedioLoadingNosvip;
    this.conVedioLoadingSvip = conVedioLoadingSvip;
    this.ivVedioLoadingUpSpeed = ivVedioLoadingUpSpeed;
    this.ivVedioPlaySvipBack = ivVedioPlaySvipBack;
    this.ivVedioPlaySvipTip = ivVedioPlaySvipTip;
    this.lottieVedioLoadingBg = lottieVedioLoadingBg;
    this.progressWheelVedioLoading = progressWheelVedioLoading;
    this.tvVedioLoadingOffline = tvVedioLoadingOffline;
    this.tvVedioLoadingProgress = tvVedioLoadingProgress;
    this.tvVedioLoadingSvipOffline = tvVedioLoadingSvipOffline;
    this.tvVedioLoadingSvipOfflining = tvVedioLoadingSvipOfflining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVedioLoadingSvipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied against a container,
    // and callers attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVedioLoadingSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned View is the ConstraintLayout root.
    // When attachToParent is true, the addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_vedio_loading_svip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVedioLoadingSvipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    // Lookups run top to bottom. For example, if iv_vedio_play_svip_back were absent, the two
    // containers and iv_vedio_loading_up_speed would be found first. id would then hold
    // iv_vedio_play_svip_back at the break, and the remaining seven lookups would not run.
    missingId: {
      id = R.id.con_vedio_loading_nosvip;
      ConstraintLayout conVedioLoadingNosvip = ViewBindings.findChildViewById(rootView, id);
      if (conVedioLoadingNosvip == null) {
        break missingId;
      }

      id = R.id.con_vedio_loading_svip;
      ConstraintLayout conVedioLoadingSvip = ViewBindings.findChildViewById(rootView, id);
      if (conVedioLoadingSvip == null) {
        break missingId;
      }

      id = R.id.iv_vedio_loading_up_speed;
      ImageView ivVedioLoadingUpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivVedioLoadingUpSpeed == null) {
        break missingId;
      }

      id = R.id.iv_vedio_play_svip_back;
      ImageView ivVedioPlaySvipBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVedioPlaySvipBack == null) {
        break missingId;
      }

      id = R.id.iv_vedio_play_svip_tip;
      ImageView ivVedioPlaySvipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVedioPlaySvipTip == null) {
        break missingId;
      }

      id = R.id.lottie_vedio_loading_bg;
      LottieAnimationView lottieVedioLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieVedioLoadingBg == null) {
        break missingId;
      }

      id = R.id.progress_wheel_vedio_loading;
      LottieAnimationView progressWheelVedioLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressWheelVedioLoading == null) {
        break missingId;
      }

      id = R.id.tv_vedio_loading_offline;
      TextView tvVedioLoadingOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvVedioLoadingOffline == null) {
        break missingId;
      }

      id = R.id.tv_vedio_loading_progress;
      TextView tvVedioLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVedioLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_vedio_loading_svip_offline;
      TextView tvVedioLoadingSvipOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvVedioLoadingSvipOffline == null) {
        break missingId;
      }

      id = R.id.tv_vedio_loading_svip_offlining;
      TextView tvVedioLoadingSvipOfflining = ViewBindings.findChildViewById(rootView, id);
      if (tvVedioLoadingSvipOfflining == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the root field's type and throws ClassCastException
      // if the layout root is anything else.
      return new ViewVedioLoadingSvipBinding((ConstraintLayout) rootView, conVedioLoadingNosvip,
          conVedioLoadingSvip, ivVedioLoadingUpSpeed, ivVedioPlaySvipBack, ivVedioPlaySvipTip,
          lottieVedioLoadingBg, progressWheelVedioLoading, tvVedioLoadingOffline,
          tvVedioLoadingProgress, tvVedioLoadingSvipOffline, tvVedioLoadingSvipOfflining);
    }
    // Converts the failing numeric id into its package:type/entry name so the exception text
    // identifies the view in the layout rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
