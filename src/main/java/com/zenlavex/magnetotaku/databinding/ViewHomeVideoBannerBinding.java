/*
 * Binds the view_home_video_banner layout: inflate creates the ConstraintLayout root, and bind
 * checks for the single VideoView child. It returns a binding that holds both, or throws if the
 * VideoView is absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ViewHomeVideoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor. bind constructs a binding only after confirming this view exists,
   * so it is non-null for the binding's life.
   */
  @NonNull
  public final VideoView videoBanner;

  private ViewHomeVideoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView videoBanner) {
    this.rootView = rootView;
    this.videoBanner = videoBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_video_banner, parent, false);
    // Attaching happens here rather than through inflate so the returned View is always the layout
    // root that bind expects. If attachToParent is true and parent is null, the call fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeVideoBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.video_banner;
      VideoView videoBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoBanner == null) {
        break missingId;
      }

      return new ViewHomeVideoBannerBinding((ConstraintLayout) rootView, videoBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
