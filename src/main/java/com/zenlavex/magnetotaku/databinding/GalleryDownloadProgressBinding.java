/*
 * Wraps the gallery_download_progress layout, whose root is itself a ProgressWheel with no child
 * views to look up, so bind only checks and casts the root.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.wedget.dialog.ProgressWheel;

public final class GalleryDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressWheel rootView;

  private GalleryDownloadProgressBinding(@NonNull ProgressWheel rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressWheel getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ProgressWheel root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.gallery_download_progress, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryDownloadProgressBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check. A non-null root that is not a ProgressWheel
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GalleryDownloadProgressBinding((ProgressWheel) rootView);
  }
}
