/*
 * Collects the five views of the item_file_vedio layout, three ImageViews and two TextViews, into
 * typed final fields. Both inflate overloads inflate the layout and hand the root to bind, which
 * is also public for a root inflated elsewhere. bind finds all five children before calling the
 * private constructor, so a returned binding has no null fields and never changes afterward.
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

public final class ItemFileVedioBinding implements ViewBinding {
  /**
   * The root is held as ConstraintLayout to match the cast in bind, and getRoot returns it.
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
   * Only bind constructs instances, once every view has been found non-null.
   */
  private ItemFileVedioBinding(@NonNull ConstraintLayout rootView,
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
   * Same as calling the three-argument form with no parent and no attachment, so no container
   * layout parameters are applied.
   */
  @NonNull
  public static ItemFileVedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The parent only shapes layout parameters, and addView attaches when
   * asked. With attachToParent true, a null parent throws a NullPointerException.
   */
  @NonNull
  public static ItemFileVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_vedio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A non-ConstraintLayout root throws a ClassCastException, but only after all five lookups have
   * succeeded.
   */
  @NonNull
  public static ItemFileVedioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in field order, and the first miss jumps to the throw with id still set to it.
    // For example, if only tv_file_vedio_date is absent, the first four views are found and the
    // message names tv_file_vedio_date.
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

      return new ItemFileVedioBinding((ConstraintLayout) rootView, imgFileDefault, ivFileVedio,
          ivFileVedioSelect, tvFileVedio, tvFileVedioDate);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
