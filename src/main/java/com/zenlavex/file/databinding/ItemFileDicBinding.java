/*
 * Collects the five views of the item_file_dic layout, three ImageViews and two TextViews, into
 * typed final fields. The inflate overloads create the layout and hand its root to bind. bind can
 * also take a root built elsewhere. bind looks up every child before construction, so a returned
 * binding holds no null fields, and nothing in it changes afterward.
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

public final class ItemFileDicBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that class. getRoot returns this
   * reference.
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
   * Private. bind is the only caller and passes views that it has already checked for null.
   */
  private ItemFileDicBinding(@NonNull ConstraintLayout rootView,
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
   * Delegates with no parent and no attachment, so the root gets no container layout parameters.
   */
  @NonNull
  public static ItemFileDicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The parent only shapes the layout parameters, and addView does the
   * attaching when asked. With attachToParent true, a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static ItemFileDicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_dic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing every id. Otherwise this throws a
   * ClassCastException after the lookups, or a NullPointerException for the first absent id.
   */
  @NonNull
  public static ItemFileDicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the return in one jump. For example, if
    // tv_file_vedio is missing, the break leaves id equal to that id, and tv_file_vedio_date is
    // never looked up.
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

      return new ItemFileDicBinding((ConstraintLayout) rootView, imgFileDefault, ivFileVedio,
          ivFileVedioSelect, tvFileVedio, tvFileVedioDate);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
