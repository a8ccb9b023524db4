/*
 * Binds the dialog_gif_loading layout, a LinearLayout root holding one GifImageView from the
 * pl.droidsonroids.gif library. inflate creates the tree and calls bind, which resolves
 * lottie_loading and either returns the binding or throws NullPointerException naming that id.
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

import com.zenlavex.magnetotaku.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogGifLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView lottieLoading;

  /**
   * Reached only through bind, once the GifImageView has been found.
   */
  private DialogGifLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView lottieLoading) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGifLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate with no parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGifLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView below so the root is added once; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gif_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGifLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_loading;
      // The view under lottie_loading must be a GifImageView; a view of another type throws
      // ClassCastException at this assignment instead of the missing-view error.
      GifImageView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new DialogGifLoadingBinding((LinearLayout) rootView, lottieLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
