/*
 * Gives typed access to the search bar layout: an edit field, four image views, two text views,
 * and the ConstraintLayout root, which is also exposed as ctlViewSearch. inflate builds the tree
 * from R.layout.view_search and passes it to bind. bind takes ctlViewSearch from the root without
 * a lookup, then resolves seven children by id in field order. It returns only a complete binding,
 * and otherwise throws naming the first id it could not find.
 */
package com.zenlavex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.commonui.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlViewSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ImageView ivTitleBarSelectAll;

  @NonNull
  public final ImageView ivTitleBarSelectClose;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView tvSearchClose;

  @NonNull
  public final TextView tvTitleBarSelectAll;

  private ViewSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlViewSearch, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchClear, @NonNull ImageView ivTitleBarSelectAll,
      @NonNull ImageView ivTitleBarSelectClose, @NonNull TextView tvSearch,
      @NonNull ImageView tvSearchClose, @NonNull TextView tvTitleBarSelectAll) {
    this.rootView = rootView;
    this.ctlViewSearch = ctlViewSearch;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.ivTitleBarSelectAll = ivTitleBarSelectAll;
    this.ivTitleBarSelectClose = ivTitleBarSelectClose;
    this.tvSearch = tvSearch;
    this.tvSearchClose = tvSearchClose;
    this.tvTitleBarSelectAll = tvTitleBarSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the addView below runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is reused as ctlViewSearch, so this field and getRoot() are one object. A root of
      // another type throws ClassCastException here, before any id is checked.
      ConstraintLayout ctlViewSearch = (ConstraintLayout) rootView;

      // Order decides the error. For example, if iv_search_clear and tv_search are both absent,
      // et_search is found, the break happens at iv_search_clear, and only that name is reported.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_select_all;
      ImageView ivTitleBarSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarSelectAll == null) {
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

      id = R.id.tv_search_close;
      // This field is typed ImageView, so the view with tv_search_close must be an ImageView or a
      // subclass. Otherwise the assignment throws ClassCastException instead of reporting a
      // missing view.
      ImageView tvSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchClose == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_select_all;
      TextView tvTitleBarSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarSelectAll == null) {
        break missingId;
      }

      // All eight fields are passed in the order the constructor declares them. The first two
      // arguments are the same root view.
      return new ViewSearchBinding((ConstraintLayout) rootView, ctlViewSearch, etSearch,
          ivSearchClear, ivTitleBarSelectAll, ivTitleBarSelectClose, tvSearch, tvSearchClose,
          tvTitleBarSelectAll);
    }
    // id holds the last lookup tried, which is always the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
