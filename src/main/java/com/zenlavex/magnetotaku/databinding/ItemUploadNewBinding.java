/*
 * Binds the item_upload_new layout, whose root is a ConstraintLayout, to typed fields. The fields
 * include a Lottie animation view alongside the plain image and text views. inflate builds the
 * tree and bind looks up the five children by ID in a fixed order. Any missing child raises a
 * NullPointerException with its resource name.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlavex.magnetotaku.R;

public final class ItemUploadNewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the sibling item bindings. getRoot
   * therefore returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileUploadStatus;

  @NonNull
  public final ImageView ivUploadIcon;

  @NonNull
  public final LottieAnimationView lottieFileUploadStatus;

  @NonNull
  public final TextView tvFileUploadParse;

  @NonNull
  public final TextView tvUploadFilename;

  /**
   * Set to the cast root, so it and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout upLay;

  private ItemUploadNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFileUploadStatus, @NonNull ImageView ivUploadIcon,
      @NonNull LottieAnimationView lottieFileUploadStatus, @NonNull TextView tvFileUploadParse,
      @NonNull TextView tvUploadFilename, @NonNull ConstraintLayout upLay) {
    this.rootView = rootView;
    this.ivFileUploadStatus = ivFileUploadStatus;
    this.ivUploadIcon = ivUploadIcon;
    this.lottieFileUploadStatus = lottieFileUploadStatus;
    this.tvFileUploadParse = tvFileUploadParse;
    this.tvUploadFilename = tvUploadFilename;
    this.upLay = upLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. parent still shapes the root's layout
    // params, and is attached explicitly only when asked.
    View root = inflater.inflate(R.layout.item_upload_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If the lottie view and the filename
    // text were both missing, the error names lottie_file_upload_status.
    missingId: {
      id = R.id.iv_file_upload_status;
      ImageView ivFileUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFileUploadStatus == null) {
        break missingId;
      }

      id = R.id.iv_upload_icon;
      ImageView ivUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadIcon == null) {
        break missingId;
      }

      id = R.id.lottie_file_upload_status;
      LottieAnimationView lottieFileUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (lottieFileUploadStatus == null) {
        break missingId;
      }

      id = R.id.tv_file_upload_parse;
      TextView tvFileUploadParse = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUploadParse == null) {
        break missingId;
      }

      id = R.id.tv_upload_filename;
      TextView tvUploadFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFilename == null) {
        break missingId;
      }

      // Runs only after all five children are found. A root of another type then throws
      // ClassCastException here.
      ConstraintLayout upLay = (ConstraintLayout) rootView;

      return new ItemUploadNewBinding((ConstraintLayout) rootView, ivFileUploadStatus, ivUploadIcon,
          lottieFileUploadStatus, tvFileUploadParse, tvUploadFilename, upLay);
    }
    // id still holds the failed lookup, and getResourceName renders it as "<package>:id/<entry>".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
