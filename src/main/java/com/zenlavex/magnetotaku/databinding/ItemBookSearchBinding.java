/*
 * Binds R.layout.item_book_search, whose ConstraintLayout root holds two CardViews, two ImageViews
 * and two TextViews that the binding exposes as final fields. The inflate overloads create the
 * tree and pass its root to bind. bind fetches the six children by id in field order before
 * calling the private constructor. Each view and its Default counterpart are separate required
 * children, so both of a pair must be present, and one missing view fails the whole bind.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemBookSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBookSearch;

  @NonNull
  public final CardView cardBookSearchDefault;

  @NonNull
  public final ImageView ivBookSearch;

  @NonNull
  public final ImageView ivBookSearchDefault;

  @NonNull
  public final TextView tvBookSearch;

  @NonNull
  public final TextView tvBookSearchLabel;

  /**
   * Takes the root plus six children in the same order as the fields; bind passes them only after
   * checking each is non-null.
   */
  private ItemBookSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBookSearch, @NonNull CardView cardBookSearchDefault,
      @NonNull ImageView ivBookSearch, @NonNull ImageView ivBookSearchDefault,
      @NonNull TextView tvBookSearch, @NonNull TextView tvBookSearchLabel) {
    this.rootView = rootView;
    this.cardBookSearch = cardBookSearch;
    this.cardBookSearchDefault = cardBookSearchDefault;
    this.ivBookSearch = ivBookSearch;
    this.ivBookSearchDefault = ivBookSearchDefault;
    this.tvBookSearch = tvBookSearch;
    this.tvBookSearchLabel = tvBookSearchLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; use the three-argument form to
    // supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the item's ConstraintLayout root;
    // passing true would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.item_book_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so when card_book_search is found but
      // card_book_search_default is not, the message names card_book_search_default.
      id = R.id.card_book_search;
      CardView cardBookSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardBookSearch == null) {
        break missingId;
      }

      id = R.id.card_book_search_default;
      CardView cardBookSearchDefault = ViewBindings.findChildViewById(rootView, id);
      if (cardBookSearchDefault == null) {
        break missingId;
      }

      id = R.id.iv_book_search;
      ImageView ivBookSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSearch == null) {
        break missingId;
      }

      id = R.id.iv_book_search_default;
      ImageView ivBookSearchDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSearchDefault == null) {
        break missingId;
      }

      id = R.id.tv_book_search;
      TextView tvBookSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSearch == null) {
        break missingId;
      }

      id = R.id.tv_book_search_label;
      TextView tvBookSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSearchLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all six
      // children were found.
      return new ItemBookSearchBinding((ConstraintLayout) rootView, cardBookSearch,
          cardBookSearchDefault, ivBookSearch, ivBookSearchDefault, tvBookSearch, tvBookSearchLabel);
    }
    // Produces the full resource name, e.g. "com.zenlavex.magnetotaku:id/iv_book_search", for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
