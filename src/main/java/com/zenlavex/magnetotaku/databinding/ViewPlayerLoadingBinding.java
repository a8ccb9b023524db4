/*
 * Binds the view_player_loading layout, a ConstraintLayout holding an ImageView, a Lottie
 * animation view and a TextView. Callers either inflate a fresh tree, which goes straight to bind,
 * or call bind on a tree inflated elsewhere; both paths give the same checked result. bind
 * resolves the three children in order and constructs the binding only when all are found.
 * Otherwise it throws, naming the first missing id.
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

public final class ViewPlayerLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayerFluencyTip;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the view under lottie_player_loading
   * must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView lottiePlayerLoading;

  @NonNull
  public final TextView tvPlayerLoading;

  private ViewPlayerLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayerFluencyTip, @NonNull LottieAnimationView lottiePlayerLoading,
      @NonNull TextView tvPlayerLoading) {
    this.rootView = rootView;
    this.ivPlayerFluencyTip = ivPlayerFluencyTip;
    this.lottiePlayerLoading = lottiePlayerLoading;
    this.tvPlayerLoading = tvPlayerLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Adding to it is left to the next step, so the root,
    // not the parent, is what goes to bind.
    View root = inflater.inflate(R.layout.view_player_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerLoadingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_player_fluency_tip;
      ImageView ivPlayerFluencyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerFluencyTip == null) {
        break missingId;
      }

      id = R.id.lottie_player_loading;
      LottieAnimationView lottiePlayerLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlayerLoading == null) {
        break missingId;
      }

      id = R.id.tv_player_loading;
      TextView tvPlayerLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLoading == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ViewPlayerLoadingBinding((ConstraintLayout) rootView, ivPlayerFluencyTip,
          lottiePlayerLoading, tvPlayerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
