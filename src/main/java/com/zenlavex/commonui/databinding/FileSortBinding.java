/*
 * Gives typed access to the file sort layout's icon and label. Both inflate overloads build the
 * tree from R.layout.file_sort and pass it to bind. bind looks up the image view first, then the
 * text view, and stops at the first one it cannot find. The fields hold the same view instances
 * that bind found, so changes made through the binding act on the live views.
 */
package com.zenlavex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.commonui.R;

public final class FileSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileSort;

  @NonNull
  public final TextView tvFileSort;

  private FileSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileSort,
      @NonNull TextView tvFileSort) {
    this.rootView = rootView;
    this.ivFileSort = ivFileSort;
    this.tvFileSort = tvFileSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses parent for layout parameters; the view is added below
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.file_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSortBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the error names iv_file_sort,
      // because id still holds that value when the break runs.
      id = R.id.iv_file_sort;
      ImageView ivFileSort = ViewBindings.findChildViewById(rootView, id);
      if (ivFileSort == null) {
        break missingId;
      }

      id = R.id.tv_file_sort;
      TextView tvFileSort = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSort == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FileSortBinding((LinearLayout) rootView, ivFileSort, tvFileSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
