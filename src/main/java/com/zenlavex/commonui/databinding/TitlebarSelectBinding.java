/*
 * Gives typed access to the selection title bar: three image views and four text views under a
 * ConstraintLayout root. Both inflate overloads build the tree from R.layout.titlebar_select and
 * pass it to bind. bind runs seven lookups in field order and only builds the binding once every
 * child is found. This makes each public field non-null for the life of the binding, which holds
 * the same view instances that exist in the tree.
 */
package com.zenlavex.commonui.databinding;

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

import com.zenlavex.commonui.R;

public final class TitlebarSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBarSelectAll;

  @NonNull
  public final ImageView ivTitleBarSelectBack;

  @NonNull
  public final ImageView ivTitleBarSelectClose;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleBarSelectAll;

  @NonNull
  public final TextView tvTitleBarSelectEdit;

  @NonNull
  public final TextView tvTitleBarSelectTitle;

  private TitlebarSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBarSelectAll, @NonNull ImageView ivTitleBarSelectBack,
      @NonNull ImageView ivTitleBarSelectClose, @NonNull TextView tvSearch,
      @NonNull TextView tvTitleBarSelectAll, @NonNull TextView tvTitleBarSelectEdit,
      @NonNull TextView tvTitleBarSelectTitle) {
    this.rootView = rootView;
    this.ivTitleBarSelectAll = ivTitleBarSelectAll;
    this.ivTitleBarSelectBack = ivTitleBarSelectBack;
    this.ivTitleBarSelectClose = ivTitleBarSelectClose;
    this.tvSearch = tvSearch;
    this.tvTitleBarSelectAll = tvTitleBarSelectAll;
    this.tvTitleBarSelectEdit = tvTitleBarSelectEdit;
    this.tvTitleBarSelectTitle = tvTitleBarSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only lends layout parameters; the optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.titlebar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The first failure wins. For example, if tv_search and tv_title_bar_select_edit are both
      // absent, the three image views are found, the break happens at tv_search, and the message
      // names tv_search; the edit view is never looked up.
      id = R.id.iv_title_bar_select_all;
      // Assigning the generic result checks its type, so a view with this id that is not an
      // ImageView throws ClassCastException rather than being reported as missing.
      ImageView ivTitleBarSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_select_back;
      ImageView ivTitleBarSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarSelectBack == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_select_close;
      ImageView ivTitleBarSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarSelectClose == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_select_all;
      TextView tvTitleBarSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_select_edit;
      TextView tvTitleBarSelectEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarSelectEdit == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_select_title;
      TextView tvTitleBarSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarSelectTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TitlebarSelectBinding((ConstraintLayout) rootView, ivTitleBarSelectAll,
          ivTitleBarSelectBack, ivTitleBarSelectClose, tvSearch, tvTitleBarSelectAll,
          tvTitleBarSelectEdit, tvTitleBarSelectTitle);
    }
    // The name comes from id as it was when the break ran, so it always matches the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
