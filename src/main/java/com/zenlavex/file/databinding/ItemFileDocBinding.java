/*
 * Collects the five views of the item_file_doc layout, three ImageViews and two TextViews, into
 * typed final fields. Either inflate overload builds the layout and forwards its root to bind.
 * bind also accepts a root inflated by other code. Every child is found before the private
 * constructor runs, so a returned binding has no null field and stays fixed afterward.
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

public final class ItemFileDocBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind. getRoot returns it.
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
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private ItemFileDocBinding(@NonNull ConstraintLayout rootView,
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
   * Equivalent to the three-argument form with a null parent and no attachment. The root gets no
   * container layout parameters.
   */
  @NonNull
  public static ItemFileDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout parameters. Attachment
   * then happens through addView. A null parent combined with attachToParent true throws a
   * NullPointerException there.
   */
  @NonNull
  public static ItemFileDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root with all five ids beneath it. A root of another class gets
   * through the lookups and then fails the cast with a ClassCastException.
   */
  @NonNull
  public static ItemFileDocBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out before the return, so the throw below reports the first missing
    // id in field order. For example, if img_file_default is missing, the four later views are not
    // searched at all.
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

      return new ItemFileDocBinding((ConstraintLayout) rootView, imgFileDefault, ivFileVedio,
          ivFileVedioSelect, tvFileVedio, tvFileVedioDate);
    }
    // getResourceName returns the package:type/entry name of the id that failed, which the message
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
