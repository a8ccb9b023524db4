/*
 * Gives typed access to the item_home_book_collectlist layout: a LinearLayout root with three card
 * views, three image views and two text views. Both inflate overloads end in bind, which resolves
 * the eight children by id one after another inside a labeled block. Any miss jumps straight to a
 * NullPointerException naming that id, so a returned binding always has every field set. The
 * binding holds only these view references and keeps no other state.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemHomeBookCollectlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBookCollectDefaultlist;

  @NonNull
  public final CardView cardBookCollectLoadlist;

  @NonNull
  public final CardView cardHomeBookCollectlist;

  @NonNull
  public final ImageView ivBookCollectLoadlist;

  @NonNull
  public final ImageView ivBookCollectSelect;

  @NonNull
  public final ImageView ivHomeBookCollectlist;

  @NonNull
  public final TextView tvHomeBookCollectlist;

  @NonNull
  public final TextView tvHomeBookCollectlistStatus;

  /**
   * The constructor is private, so instances come only from bind after all eight lookups succeed.
   * The argument order must match the field list exactly, because several parameters share a type
   * and a swap would still compile.
   */
  private ItemHomeBookCollectlistBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBookCollectDefaultlist, @NonNull CardView cardBookCollectLoadlist,
      @NonNull CardView cardHomeBookCollectlist, @NonNull ImageView ivBookCollectLoadlist,
      @NonNull ImageView ivBookCollectSelect, @NonNull ImageView ivHomeBookCollectlist,
      @NonNull TextView tvHomeBookCollectlist, @NonNull TextView tvHomeBookCollectlistStatus) {
    this.rootView = rootView;
    this.cardBookCollectDefaultlist = cardBookCollectDefaultlist;
    this.cardBookCollectLoadlist = cardBookCollectLoadlist;
    this.cardHomeBookCollectlist = cardHomeBookCollectlist;
    this.ivBookCollectLoadlist = ivBookCollectLoadlist;
    this.ivBookCollectSelect = ivBookCollectSelect;
    this.ivHomeBookCollectlist = ivHomeBookCollectlist;
    this.tvHomeBookCollectlist = tvHomeBookCollectlist;
    this.tvHomeBookCollectlistStatus = tvHomeBookCollectlistStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBookCollectlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBookCollectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // what bind needs. Attaching happens below and throws if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_home_book_collectlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBookCollectlistBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so the value at a break is the id that failed.
    // Suppose the three cards and iv_book_collect_loadlist are found but iv_book_collect_select is
    // absent. Then id holds iv_book_collect_select and the remaining three lookups are skipped.
    missingId: {
      id = R.id.card_book_collect_defaultlist;
      CardView cardBookCollectDefaultlist = ViewBindings.findChildViewById(rootView, id);
      if (cardBookCollectDefaultlist == null) {
        break missingId;
      }

      id = R.id.card_book_collect_loadlist;
      CardView cardBookCollectLoadlist = ViewBindings.findChildViewById(rootView, id);
      if (cardBookCollectLoadlist == null) {
        break missingId;
      }

      id = R.id.card_home_book_collectlist;
      CardView cardHomeBookCollectlist = ViewBindings.findChildViewById(rootView, id);
      if (cardHomeBookCollectlist == null) {
        break missingId;
      }

      id = R.id.iv_book_collect_loadlist;
      ImageView ivBookCollectLoadlist = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCollectLoadlist == null) {
        break missingId;
      }

      id = R.id.iv_book_collect_select;
      ImageView ivBookCollectSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCollectSelect == null) {
        break missingId;
      }

      id = R.id.iv_home_book_collectlist;
      ImageView ivHomeBookCollectlist = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBookCollectlist == null) {
        break missingId;
      }

      id = R.id.tv_home_book_collectlist;
      TextView tvHomeBookCollectlist = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookCollectlist == null) {
        break missingId;
      }

      id = R.id.tv_home_book_collectlist_status;
      TextView tvHomeBookCollectlistStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookCollectlistStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ItemHomeBookCollectlistBinding((LinearLayout) rootView,
          cardBookCollectDefaultlist, cardBookCollectLoadlist, cardHomeBookCollectlist,
          ivBookCollectLoadlist, ivBookCollectSelect, ivHomeBookCollectlist, tvHomeBookCollectlist,
          tvHomeBookCollectlistStatus);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
