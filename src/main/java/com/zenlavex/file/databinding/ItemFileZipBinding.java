/*
 * Collects the five views of the item_file_zip layout, three ImageViews and two TextViews, into
 * typed final fields. The inflate overloads inflate the layout and route its root to bind, which
 * can also take a root built elsewhere. Every lookup succeeds before the private constructor runs,
 * so a returned binding carries no null field and stays unchanged.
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

public final class ItemFileZipBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFileDefault;

  @NonNull
  public final ImageView ivFileVedio;

  @NonNull
  public final ImageView ivFileVedioSelect;

  @NonNull
  public final TextView tvFileVedio;

  @NonNull
  public final TextView tvFileVedioDate;

  /**
   * Called only from bind, with views that have already been checked for null.
   */
  private ItemFileZipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFileDefault, @NonNull ImageView ivFileVedio,
      @NonNull ImageView ivFileVedioSelect, @NonNull TextView tvFileVedio,
      @NonNull TextView tvFileVedioDate) {
    this.rootView = rootView;
    this.imgFileDefault = imgFileDefault;
    this.ivFileVedio = ivFileVedio;
    this.ivFileVedioSelect = ivFileVedioSelect;
    this.tvFileVedio = tvFileVedio;
    this.tvFileVedioDate = tvFileVedioDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards with no parent and no attachment, so the root gets no container layout parameters.
   */
  @NonNull
  public static ItemFileZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. addView attaches afterward if
   * requested, and a null parent with attachToParent true throws a NullPointerException.
   */
  @NonNull
  public static ItemFileZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing every id. Another root class fails the cast with a
   * ClassCastException after the lookups.
   */
  @NonNull
  public static ItemFileZipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out before the return, so only that id is reported. For
    // example, if iv_file_vedio_select is missing, neither text view is searched.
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

      return new ItemFileZipBinding((ConstraintLayout) rootView, imgFileDefault, ivFileVedio,
          ivFileVedioSelect, tvFileVedio, tvFileVedioDate);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
