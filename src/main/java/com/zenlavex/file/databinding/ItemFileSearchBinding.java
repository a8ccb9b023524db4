/*
 * Collects the seven views of the item_file_search layout, four ImageViews and three TextViews,
 * into typed final fields. Each inflate overload builds the layout and hands its root to bind,
 * which can also be given a root from elsewhere. All seven lookups must succeed before the private
 * constructor runs, so a returned binding holds no null fields. Nothing in it changes after
 * construction.
 */
package com.zenlavex.file.databinding;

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

import com.zenlavex.file.R;

public final class ItemFileSearchBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the root to that class. getRoot returns this
   * reference as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFileDefault;

  @NonNull
  public final ImageView imgFileSearchDefault;

  @NonNull
  public final ImageView ivFileSearchImg;

  @NonNull
  public final ImageView ivFileVedio;

  @NonNull
  public final TextView tvFileSearchTab;

  @NonNull
  public final TextView tvFileVedio;

  @NonNull
  public final TextView tvFileVedioDate;

  /**
   * Private. bind passes the seven views in the same order that it looks them up.
   */
  private ItemFileSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFileDefault, @NonNull ImageView imgFileSearchDefault,
      @NonNull ImageView ivFileSearchImg, @NonNull ImageView ivFileVedio,
      @NonNull TextView tvFileSearchTab, @NonNull TextView tvFileVedio,
      @NonNull TextView tvFileVedioDate) {
    this.rootView = rootView;
    this.imgFileDefault = imgFileDefault;
    this.imgFileSearchDefault = imgFileSearchDefault;
    this.ivFileSearchImg = ivFileSearchImg;
    this.ivFileVedio = ivFileVedio;
    this.tvFileSearchTab = tvFileSearchTab;
    this.tvFileVedio = tvFileVedio;
    this.tvFileVedioDate = tvFileVedioDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root has no container layout
   * parameters.
   */
  @NonNull
  public static ItemFileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach. The parent only supplies layout parameters, and addView
   * attaches when attachToParent is true. A null parent in that case throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout with all seven ids under it. Any other root class fails
   * the final cast with a ClassCastException, after all the lookups.
   */
  @NonNull
  public static ItemFileSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from img_file_default through tv_file_vedio_date, and the first null skips
    // straight to the throw. If both iv_file_search_img and tv_file_search_tab are missing, only
    // iv_file_search_img is reported, because it is checked first. The four lookups after it never
    // run.
    missingId: {
      id = R.id.img_file_default;
      ImageView imgFileDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgFileDefault == null) {
        break missingId;
      }

      id = R.id.img_file_search_default;
      ImageView imgFileSearchDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgFileSearchDefault == null) {
        break missingId;
      }

      id = R.id.iv_file_search_img;
      ImageView ivFileSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFileSearchImg == null) {
        break missingId;
      }

      id = R.id.iv_file_vedio;
      ImageView ivFileVedio = ViewBindings.findChildViewById(rootView, id);
      if (ivFileVedio == null) {
        break missingId;
      }

      id = R.id.tv_file_search_tab;
      TextView tvFileSearchTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSearchTab == null) {
        break missingId;
      }

      id = R.id.tv_file_vedio;
      TextView tvFileVedio = ViewBindings.findChildViewById(rootView, id);
      if (tvFileVedio == null) {
        break missingId;
      }

      id = R.id.tv_file_vedio_date;
      TextView tvFileVedioDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFileVedioDate == null) {
        break missingId;
      }

      return new ItemFileSearchBinding((ConstraintLayout) rootView, imgFileDefault,
          imgFileSearchDefault, ivFileSearchImg, ivFileVedio, tvFileSearchTab, tvFileVedio,
          tvFileVedioDate);
    }
    // getResourceName builds the package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
