/*
 * Gives typed access to the loading dialog layout. inflate builds the view tree from
 * R.layout.dialog_loading and passes its root to bind, which finds the one Lottie animation view
 * and stores it with the root in an immutable binding. Callers that already have an inflated tree
 * can call bind directly. If the animation view is absent, bind throws rather than returning a
 * partial binding.
 */
package com.zenlavex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlavex.commonui.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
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
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without adding the view; the
    // explicit addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      // The root of the tree must be a LinearLayout, or this cast fails with ClassCastException.
      return new DialogLoadingBinding((LinearLayout) rootView, lottieLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
