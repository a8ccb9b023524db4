/*
 * Holds the native ad view layout's root LinearLayout together with its single required
 * RelativeLayout child. inflate creates the tree, and bind checks and captures that child or
 * throws.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class AdNativeAdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlExpressAd;

  private AdNativeAdViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlExpressAd) {
    this.rootView = rootView;
    this.rlExpressAd = rlExpressAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is the view bind expects to receive.
    final View root = inflater.inflate(R.layout.ad_native_ad_view, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static AdNativeAdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.rlExpressAd;
      RelativeLayout rlExpressAd = ViewBindings.findChildViewById(rootView, id);
      if(rlExpressAd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. When
      // R.id.rlExpressAd is absent, control never reaches this line and the message names
      // ":id/rlExpressAd" instead.
      return new AdNativeAdViewBinding((LinearLayout) rootView, rlExpressAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
