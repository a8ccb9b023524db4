/*
 * Binds the dlg_alert_common_pic layout: a RelativeLayout root, exposed both by getRoot and as
 * llPic, with a close image and a picture image. inflate builds the tree and calls bind, which
 * finds the two images by id and throws, naming the first one missing.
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

public final class DlgAlertCommonPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView ivPic;

  /**
   * The root itself, not a child: bind assigns it by casting rootView.
   */
  @NonNull
  public final RelativeLayout llPic;

  private DlgAlertCommonPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView ivPic, @NonNull RelativeLayout llPic) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.ivPic = ivPic;
    this.llPic = llPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAlertCommonPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAlertCommonPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dlg_alert_common_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAlertCommonPicBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // No lookup is made for the root, so llPic can never trigger the missing-id error. A root
      // that is not a RelativeLayout throws ClassCastException here instead, after both images
      // were found.
      RelativeLayout llPic = (RelativeLayout) rootView;

      return new DlgAlertCommonPicBinding((RelativeLayout) rootView, closeBtn, ivPic, llPic);
    }
    // Only close_btn and iv_pic can reach this point, and close_btn is reported if both are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
