/*
 * Gives typed access to the dlg_first_guide_change_ultra layout, whose root is a RelativeLayout.
 * bind looks up only guide_img below the root. icFirstGuideImgBg is not looked up but taken as the
 * root itself, so it and getRoot return the same view object.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgFirstGuideChangeUltraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final RelativeLayout icFirstGuideImgBg;

  private DlgFirstGuideChangeUltraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideImg, @NonNull RelativeLayout icFirstGuideImgBg) {
    this.rootView = rootView;
    this.guideImg = guideImg;
    this.icFirstGuideImgBg = icFirstGuideImgBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFirstGuideChangeUltraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFirstGuideChangeUltraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_first_guide_change_ultra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFirstGuideChangeUltraBinding bind(@NonNull View rootView) {
    int id;
    // A missing guide_img breaks out of this block to the error path with id still equal to
    // R.id.guide_img.
    missingId: {
      id = R.id.guide_img;
      ImageView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      // The root itself serves as this field, so no lookup is done; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout icFirstGuideImgBg = (RelativeLayout) rootView;

      return new DlgFirstGuideChangeUltraBinding((RelativeLayout) rootView, guideImg,
          icFirstGuideImgBg);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
