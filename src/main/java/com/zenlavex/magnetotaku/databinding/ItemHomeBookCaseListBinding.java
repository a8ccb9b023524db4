/*
 * Gives typed access to the item_home_book_case_list layout: a LinearLayout root with two card
 * views, two image views and two text views, each kept as a final field. Both inflate overloads
 * build the view tree and hand its root to bind, which resolves the six children by id in a fixed
 * order. Either all six are found and a binding is returned, or a NullPointerException names the
 * first id that failed. Callers therefore never see a partly filled binding.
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

public final class ItemHomeBookCaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBookCollectDefault;

  @NonNull
  public final CardView cardHomeBookCollect;

  @NonNull
  public final ImageView ivHomeBookCase;

  @NonNull
  public final ImageView ivHomeBookCaseNum;

  @NonNull
  public final TextView tvHomeBookCase;

  @NonNull
  public final TextView tvHomeBookCaseNum;

  private ItemHomeBookCaseListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBookCollectDefault, @NonNull CardView cardHomeBookCollect,
      @NonNull ImageView ivHomeBookCase, @NonNull ImageView ivHomeBookCaseNum,
      @NonNull TextView tvHomeBookCase, @NonNull TextView tvHomeBookCaseNum) {
    this.rootView = rootView;
    this.cardBookCollectDefault = cardBookCollectDefault;
    this.cardHomeBookCollect = cardHomeBookCollect;
    this.ivHomeBookCase = ivHomeBookCase;
    this.ivHomeBookCaseNum = ivHomeBookCaseNum;
    this.tvHomeBookCase = tvHomeBookCase;
    this.tvHomeBookCaseNum = tvHomeBookCaseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBookCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBookCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root view. The
    // separate addView step then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_book_case_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBookCaseListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: card_book_collect_default, card_home_book_collect,
    // iv_home_book_case, iv_home_book_case_num, tv_home_book_case, tv_home_book_case_num. If the
    // first three are present and iv_home_book_case_num is absent, the break leaves id at
    // iv_home_book_case_num and the last two are never searched.
    missingId: {
      id = R.id.card_book_collect_default;
      CardView cardBookCollectDefault = ViewBindings.findChildViewById(rootView, id);
      if (cardBookCollectDefault == null) {
        break missingId;
      }

      id = R.id.card_home_book_collect;
      CardView cardHomeBookCollect = ViewBindings.findChildViewById(rootView, id);
      if (cardHomeBookCollect == null) {
        break missingId;
      }

      id = R.id.iv_home_book_case;
      ImageView ivHomeBookCase = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBookCase == null) {
        break missingId;
      }

      id = R.id.iv_home_book_case_num;
      ImageView ivHomeBookCaseNum = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBookCaseNum == null) {
        break missingId;
      }

      id = R.id.tv_home_book_case;
      TextView tvHomeBookCase = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookCase == null) {
        break missingId;
      }

      id = R.id.tv_home_book_case_num;
      TextView tvHomeBookCaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookCaseNum == null) {
        break missingId;
      }

      return new ItemHomeBookCaseListBinding((LinearLayout) rootView, cardBookCollectDefault,
          cardHomeBookCollect, ivHomeBookCase, ivHomeBookCaseNum, tvHomeBookCase, tvHomeBookCaseNum);
    }
    // Converts the int id into its resource name so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
