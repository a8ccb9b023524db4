/*
 * Binds the dialog_book_remand_vedio_return layout, whose root is a CardView, to seven typed child
 * fields. inflate builds the tree and delegates to bind, and bind resolves each id in declaration
 * order before the private constructor runs. The first id not found stops the lookups, and bind
 * throws NullPointerException naming that id, so callers never see a binding with a null field.
 * getRoot hands back the CardView so a dialog can use it as its content view.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DialogBookRemandVedioReturnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBookCollectDefault;

  @NonNull
  public final CardView cardHomeBookCollect;

  @NonNull
  public final FrameLayout flBookRemandVedioReturn;

  @NonNull
  public final ImageView ivBookRemandVedioReturnClose;

  @NonNull
  public final ImageView ivHomeBookCollect;

  @NonNull
  public final TextView tvBookRemandVedioReturn;

  @NonNull
  public final TextView tvBookRemandVedioReturnRead;

  /**
   * Reached only from bind once all seven lookups succeeded; the argument order here must match
   * the call at the end of bind, since several parameters share a type and a swap would still
   * compile.
   */
  private DialogBookRemandVedioReturnBinding(@NonNull CardView rootView,
      @NonNull CardView cardBookCollectDefault, @NonNull CardView cardHomeBookCollect,
      @NonNull FrameLayout flBookRemandVedioReturn, @NonNull ImageView ivBookRemandVedioReturnClose,
      @NonNull ImageView ivHomeBookCollect, @NonNull TextView tvBookRemandVedioReturn,
      @NonNull TextView tvBookRemandVedioReturnRead) {
    this.rootView = rootView;
    this.cardBookCollectDefault = cardBookCollectDefault;
    this.cardHomeBookCollect = cardHomeBookCollect;
    this.flBookRemandVedioReturn = flBookRemandVedioReturn;
    this.ivBookRemandVedioReturnClose = ivBookRemandVedioReturnClose;
    this.ivHomeBookCollect = ivHomeBookCollect;
    this.tvBookRemandVedioReturn = tvBookRemandVedioReturn;
    this.tvBookRemandVedioReturnRead = tvBookRemandVedioReturnRead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the view is neither attached nor given parent-derived layout
   * params.
   */
  @NonNull
  public static DialogBookRemandVedioReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookRemandVedioReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the root
    // is added at most once; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_book_remand_vedio_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookRemandVedioReturnBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it names the view that was absent.
    missingId: {
      id = R.id.card_book_collect_default;
      // Lookups run in this order, and the first absent id wins: if both card_book_collect_default
      // and fl_book_remand_vedio_return are missing, only card_book_collect_default is reported.
      CardView cardBookCollectDefault = ViewBindings.findChildViewById(rootView, id);
      if (cardBookCollectDefault == null) {
        break missingId;
      }

      id = R.id.card_home_book_collect;
      CardView cardHomeBookCollect = ViewBindings.findChildViewById(rootView, id);
      if (cardHomeBookCollect == null) {
        break missingId;
      }

      id = R.id.fl_book_remand_vedio_return;
      // A FrameLayout field means the view under this id must be a FrameLayout or subclass; a
      // different widget type fails with ClassCastException at this assignment rather than with
      // the missing-view message.
      FrameLayout flBookRemandVedioReturn = ViewBindings.findChildViewById(rootView, id);
      if (flBookRemandVedioReturn == null) {
        break missingId;
      }

      id = R.id.iv_book_remand_vedio_return_close;
      ImageView ivBookRemandVedioReturnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBookRemandVedioReturnClose == null) {
        break missingId;
      }

      id = R.id.iv_home_book_collect;
      ImageView ivHomeBookCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBookCollect == null) {
        break missingId;
      }

      id = R.id.tv_book_remand_vedio_return;
      TextView tvBookRemandVedioReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBookRemandVedioReturn == null) {
        break missingId;
      }

      id = R.id.tv_book_remand_vedio_return_read;
      TextView tvBookRemandVedioReturnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvBookRemandVedioReturnRead == null) {
        break missingId;
      }

      // The root must itself be a CardView; the cast fails with ClassCastException for any other
      // root type.
      return new DialogBookRemandVedioReturnBinding((CardView) rootView, cardBookCollectDefault,
          cardHomeBookCollect, flBookRemandVedioReturn, ivBookRemandVedioReturnClose, ivHomeBookCollect,
          tvBookRemandVedioReturn, tvBookRemandVedioReturnRead);
    }
    // With the missing id card_home_book_collect, the message reads "Missing required view with
    // ID: com.zenlavex.magnetotaku:id/card_home_book_collect".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though nothing was dereferenced; callers that
    // catch by type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
