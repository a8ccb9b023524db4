/*
 * Collects the three ImageViews of the item_file_img layout into typed final fields. The inflate
 * overloads inflate that layout and pass its root to bind. bind also works on a root inflated
 * elsewhere. bind checks all three lookups before constructing, so a returned binding has no null
 * views and no other state.
 */
package com.zenlavex.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.file.R;

public final class ItemFileImgBinding implements ViewBinding {
  /**
   * ConstraintLayout is the class that bind casts the root to. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFileDefault;

  @NonNull
  public final ImageView ivFileVedio;

  @NonNull
  public final ImageView ivFileVedioSelect;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private ItemFileImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFileDefault, @NonNull ImageView ivFileVedio,
      @NonNull ImageView ivFileVedioSelect) {
    this.rootView = rootView;
    this.imgFileDefault = imgFileDefault;
    this.ivFileVedio = ivFileVedio;
    this.ivFileVedioSelect = ivFileVedioSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attachment, so no container layout
   * parameters apply.
   */
  @NonNull
  public static ItemFileImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, and the parent only sets layout parameters. addView attaches on
   * request and throws a NullPointerException if parent is null while attachToParent is true.
   */
  @NonNull
  public static ItemFileImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root. Otherwise the cast throws a ClassCastException once all
   * three ids are found.
   */
  @NonNull
  public static ItemFileImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first absent id breaks to the throw, leaving id set to it. For example, if iv_file_vedio
    // is missing, iv_file_vedio_select is never searched, and the message names iv_file_vedio.
    missingId: {
      id = R.id.img_file_default;
      ImageView imgFileDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgFileDefault == null) {
        break missingId;
      }

      id = R.id.iv_file_vedio;
      ImageView ivFileVedio = ViewBindings.findChildViewById(rootView, id);
      if (ivFileVedio == null) {
        break missingId;
      }

      id = R.id.iv_file_vedio_select;
      ImageView ivFileVedioSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFileVedioSelect == null) {
        break missingId;
      }

      return new ItemFileImgBinding((ConstraintLayout) rootView, imgFileDefault, ivFileVedio,
          ivFileVedioSelect);
    }
    // getResourceName converts the failed id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
