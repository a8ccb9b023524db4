/*
 * Binds the views of the dialog_book_remand_1 layout, whose root is a LinearLayout, to typed final
 * fields so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each child id in a fixed order and only then calls the
 * private constructor, so a returned instance has every field set. A layout lacking any of the
 * seven ids makes bind throw rather than return a partial binding. Fields are assigned once, so
 * one instance stays tied to one inflated tree.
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

public final class DialogBookRemand1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBookRemand;

  @NonNull
  public final CardView cardBookRemandDefault;

  @NonNull
  public final ImageView ivBookRemand;

  @NonNull
  public final ImageView ivBookRemandClose;

  @NonNull
  public final ImageView ivBookRemandRead;

  @NonNull
  public final TextView tvBookRemandMore;

  @NonNull
  public final TextView tvBookRemandName;

  private DialogBookRemand1Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBookRemand, @NonNull CardView cardBookRemandDefault,
      @NonNull ImageView ivBookRemand, @NonNull ImageView ivBookRemandClose,
      @NonNull ImageView ivBookRemandRead, @NonNull TextView tvBookRemandMore,
      @NonNull TextView tvBookRemandName) {
    this.rootView = rootView;
    this.cardBookRemand = cardBookRemand;
    this.cardBookRemandDefault = cardBookRemandDefault;
    this.ivBookRemand = ivBookRemand;
    this.ivBookRemandClose = ivBookRemandClose;
    this.ivBookRemandRead = ivBookRemandRead;
    this.tvBookRemandMore = tvBookRemandMore;
    this.tvBookRemandName = tvBookRemandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to resolve the root's layout_* attributes
   * against, and the view comes back unattached.
   */
  @NonNull
  public static DialogBookRemand1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookRemand1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params suited to parent while
    // leaving the add to the next step, so the view is added at most once; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_book_remand_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookRemand1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception below names the first missing view in lookup order; e.g. if card_book_remand is
    // found but card_book_remand_default is not, id is card_book_remand_default when control
    // leaves.
    missingId: {
      id = R.id.card_book_remand;
      // findChildViewById searches beneath the root, so the root view itself cannot satisfy an id.
      CardView cardBookRemand = ViewBindings.findChildViewById(rootView, id);
      if (cardBookRemand == null) {
        break missingId;
      }

      id = R.id.card_book_remand_default;
      CardView cardBookRemandDefault = ViewBindings.findChildViewById(rootView, id);
      if (cardBookRemandDefault == null) {
        break missingId;
      }

      id = R.id.iv_book_remand;
      ImageView ivBookRemand = ViewBindings.findChildViewById(rootView, id);
      if (ivBookRemand == null) {
        break missingId;
      }

      id = R.id.iv_book_remand_close;
      ImageView ivBookRemandClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBookRemandClose == null) {
        break missingId;
      }

      id = R.id.iv_book_remand_read;
      ImageView ivBookRemandRead = ViewBindings.findChildViewById(rootView, id);
      if (ivBookRemandRead == null) {
        break missingId;
      }

      id = R.id.tv_book_remand_more;
      TextView tvBookRemandMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookRemandMore == null) {
        break missingId;
      }

      id = R.id.tv_book_remand_name;
      TextView tvBookRemandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookRemandName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of another type throws
      // ClassCastException here even when all ids were found.
      return new DialogBookRemand1Binding((LinearLayout) rootView, cardBookRemand,
          cardBookRemandDefault, ivBookRemand, ivBookRemandClose, ivBookRemandRead, tvBookRemandMore,
          tvBookRemandName);
    }
    // getResourceName turns the int id into its full package:type/name form for the message; it is
    // reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
