/*
 * Binds view_book_search_noedit, a variant of the search bar in which the view under
 * et_book_search is typed as a TextView, alongside the same three ImageView ids used by
 * ViewBookSearchBinding. ctlBookSearchNoedit is the root cast to ConstraintLayout rather than a
 * looked-up child, so it and getRoot return the same object. bind takes the root first, then looks
 * up the four children in order and throws on the first missing id.
 */
package com.zenlavex.magnetotaku.databinding;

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

import com.zenlavex.magnetotaku.R;

public final class ViewBookSearchNoeditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlBookSearchNoedit;

  /**
   * Typed as TextView despite the et name; the lookup accepts any TextView subclass, EditText
   * included.
   */
  @NonNull
  public final TextView etBookSearch;

  @NonNull
  public final ImageView ivBookSearch;

  @NonNull
  public final ImageView ivBookSearchBg;

  @NonNull
  public final ImageView ivBookSearchClose;

  private ViewBookSearchNoeditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlBookSearchNoedit, @NonNull TextView etBookSearch,
      @NonNull ImageView ivBookSearch, @NonNull ImageView ivBookSearchBg,
      @NonNull ImageView ivBookSearchClose) {
    this.rootView = rootView;
    this.ctlBookSearchNoedit = ctlBookSearchNoedit;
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
  public static ViewBookSearchNoeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookSearchNoeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_book_search_noedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookSearchNoeditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken directly from the root with no lookup, so it cannot be missing. If the first lookup
      // below fails, id names et_book_search.
      ConstraintLayout ctlBookSearchNoedit = (ConstraintLayout) rootView;

      id = R.id.et_book_search;
      TextView etBookSearch = ViewBindings.findChildViewById(rootView, id);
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

      // The first two arguments are the same object cast twice.
      return new ViewBookSearchNoeditBinding((ConstraintLayout) rootView, ctlBookSearchNoedit,
          etBookSearch, ivBookSearch, ivBookSearchBg, ivBookSearchClose);
    }
    // Only the four child ids can reach this point; a root that is not a ConstraintLayout fails
    // earlier, on the cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
