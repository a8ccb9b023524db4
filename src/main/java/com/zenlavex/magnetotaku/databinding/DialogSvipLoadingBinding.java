/*
 * Binds the loading dialog layout, a LinearLayout root holding one LottieAnimationView, to a typed
 * field. bind looks up the animation view by ID and either returns a binding with it set or throws
 * a NullPointerException naming the missing ID.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlavex.magnetotaku.R;

public final class DialogSvipLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  private DialogSvipLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieLoading) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout parameters. Attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_svip_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When the animation view is absent, id still holds lottie_loading after the break, and the
      // message below names it.
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSvipLoadingBinding((LinearLayout) rootView, lottieLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
