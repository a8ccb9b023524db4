/*
 * Binds view_player_fluency_loading, whose ConstraintLayout root contains one LottieAnimationView,
 * lottie_fluency_loading_bg. inflate creates the tree and calls bind. bind returns a binding if
 * that single child exists and throws otherwise.
 */
package com.zenlavex.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlavex.web.R;

public final class ViewPlayerFluencyLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieFluencyLoadingBg;

  private ViewPlayerFluencyLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieFluencyLoadingBg) {
    this.rootView = rootView;
    this.lottieFluencyLoadingBg = lottieFluencyLoadingBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerFluencyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached copy whose root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerFluencyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the ConstraintLayout root itself because the attach flag is false.
    // addView attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_player_fluency_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerFluencyLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means lottie_fluency_loading_bg was not found.
    missingId: {
      id = R.id.lottie_fluency_loading_bg;
      LottieAnimationView lottieFluencyLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieFluencyLoadingBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewPlayerFluencyLoadingBinding((ConstraintLayout) rootView,
          lottieFluencyLoadingBg);
    }
    // Reports the full resource name of lottie_fluency_loading_bg in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
