/*
 * Collects the views of the item_file_detail layout into typed final fields. Both inflate
 * overloads build the layout and pass its root to bind, which is also public for a root inflated
 * elsewhere. bind resolves all five child views before the private constructor runs, so a returned
 * instance never holds a null view. An instance has no other state, and nothing changes after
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

public final class ItemFileDetailBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the root to that class. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFileDetailDefault;

  @NonNull
  public final ImageView ivFileDetail;

  @NonNull
  public final ImageView ivFileDetailSelect;

  @NonNull
  public final TextView tvFileDetail;

  @NonNull
  public final TextView tvFileDetailDate;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ItemFileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFileDetailDefault, @NonNull ImageView ivFileDetail,
      @NonNull ImageView ivFileDetailSelect, @NonNull TextView tvFileDetail,
      @NonNull TextView tvFileDetailDate) {
    this.rootView = rootView;
    this.imgFileDetailDefault = imgFileDetailDefault;
    this.ivFileDetail = ivFileDetail;
    this.ivFileDetailSelect = ivFileDetailSelect;
    this.tvFileDetail = tvFileDetail;
    this.tvFileDetailDate = tvFileDetailDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment. The inflated root
   * therefore gets no layout parameters from a container.
   */
  @NonNull
  public static ItemFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attachment is done here with
   * addView rather than by the inflater. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ItemFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all five ids. A root of another class passes
   * the lookups and then fails the cast with a ClassCastException.
   */
  @NonNull
  public static ItemFileDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the throw below.
    // Only one missing id is reported even if several are absent. For example, if
    // iv_file_detail_select is absent, id still holds it when the break fires, and the two text
    // views are never searched.
    missingId: {
      id = R.id.img_file_detail_default;
      ImageView imgFileDetailDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgFileDetailDefault == null) {
        break missingId;
      }

      id = R.id.iv_file_detail;
      ImageView ivFileDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDetail == null) {
        break missingId;
      }

      id = R.id.iv_file_detail_select;
      ImageView ivFileDetailSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDetailSelect == null) {
        break missingId;
      }

      id = R.id.tv_file_detail;
      TextView tvFileDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDetail == null) {
        break missingId;
      }

      id = R.id.tv_file_detail_date;
      TextView tvFileDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDetailDate == null) {
        break missingId;
      }

      return new ItemFileDetailBinding((ConstraintLayout) rootView, imgFileDetailDefault,
          ivFileDetail, ivFileDetailSelect, tvFileDetail, tvFileDetailDate);
    }
    // getResourceName gives the package:type/entry form, so the message names the id as it is
    // declared in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
