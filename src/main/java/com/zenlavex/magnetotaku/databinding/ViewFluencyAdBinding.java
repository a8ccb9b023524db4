/*
 * Binds view_fluency_ad: a ConstraintLayout root with an ImageView ivFluencyAd and a
 * LottieAnimationView lottieFluencyAd from the Lottie library. bind resolves iv_fluency_ad and
 * then lottie_fluency_ad, throwing with the name of the first missing id. A binding is built only
 * when both views are found. Starting or configuring the animation is left to callers, through the
 * exposed field.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlavex.magnetotaku.R;

public final class ViewFluencyAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFluencyAd;

  /**
   * A view of another class under lottie_fluency_ad would throw ClassCastException at lookup,
   * because the result is assigned to this type.
   */
  @NonNull
  public final LottieAnimationView lottieFluencyAd;

  private ViewFluencyAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFluencyAd,
      @NonNull LottieAnimationView lottieFluencyAd) {
    this.rootView = rootView;
    this.ivFluencyAd = ivFluencyAd;
    this.lottieFluencyAd = lottieFluencyAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFluencyAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFluencyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation builds the LottieAnimationView, so the Lottie library must be on the classpath for
    // this layout to inflate.
    View root = inflater.inflate(R.layout.view_fluency_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFluencyAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_fluency_ad;
      ImageView ivFluencyAd = ViewBindings.findChildViewById(rootView, id);
      if (ivFluencyAd == null) {
        break missingId;
      }

      id = R.id.lottie_fluency_ad;
      // Checked second, so if both views are absent the message names iv_fluency_ad, not this id.
      LottieAnimationView lottieFluencyAd = ViewBindings.findChildViewById(rootView, id);
      if (lottieFluencyAd == null) {
        break missingId;
      }

      // Both children are non-null at this point; the root must be a ConstraintLayout, or the cast
      // throws.
      return new ViewFluencyAdBinding((ConstraintLayout) rootView, ivFluencyAd, lottieFluencyAd);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
