/*
 * Gives typed access to the view_book_search layout: an EditText etBookSearch and three ImageViews
 * (ivBookSearch, ivBookSearchBg, ivBookSearchClose) under a ConstraintLayout root. bind checks
 * et_book_search, iv_book_search, iv_book_search_bg and iv_book_search_close in that order and
 * stops at the first absent one. A missing close view is therefore reported only when the first
 * three are present. ViewBookSearchNoeditBinding looks up the same four ids but types
 * et_book_search as a TextView, so both layouts share these id names.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ViewBookSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under et_book_search in this layout must be an EditText or a subclass of it; any
   * other type throws ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final EditText etBookSearch;

  @NonNull
  public final ImageView ivBookSearch;

  @NonNull
  public final ImageView ivBookSearchBg;

  @NonNull
  public final ImageView ivBookSearchClose;

  private ViewBookSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etBookSearch,
      @NonNull ImageView ivBookSearch, @NonNull ImageView ivBookSearchBg,
      @NonNull ImageView ivBookSearchClose) {
    this.rootView = rootView;
    this.etBookSearch = etBookSearch;
    this.ivBookSearch = ivBookSearch;
    this.ivBookSearchBg = ivBookSearchBg;
    this.ivBookSearchClose = ivBookSearchClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating; the root is attached by the explicit
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ViewBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_book_search;
      EditText etBookSearch = ViewBindings.findChildViewById(rootView, id);
      if (etBookSearch == null) {
        break missingId;
      }

      id = R.id.iv_book_search;
      ImageView ivBookSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSearch == null) {
        break missingId;
      }

      id = R.id.iv_book_search_bg;
      ImageView ivBookSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSearchBg == null) {
        break missingId;
      }

      id = R.id.iv_book_search_close;
      ImageView ivBookSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSearchClose == null) {
        break missingId;
      }

      // Built only after all four lookups return non-null, which is what allows the fields to
      // carry @NonNull.
      return new ViewBookSearchBinding((ConstraintLayout) rootView, etBookSearch, ivBookSearch,
          ivBookSearchBg, ivBookSearchClose);
    }
    // For example, a layout lacking only iv_book_search_bg passes the first two lookups and fails
    // here with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
