/*
 * Binds the dialog_book_tip_del_his layout, a LinearLayout with three TextViews, to final fields.
 * It uses the same id constants as the tip-collect binding above, minus tv_book_tip_title. inflate
 * builds the tree and passes it to bind, which resolves the three ids in order and throws
 * NullPointerException naming the first one absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DialogBookTipDelHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookTipCancel;

  @NonNull
  public final TextView tvBookTipContent;

  @NonNull
  public final TextView tvBookTipSure;

  /**
   * Called only from bind after all three views were found non-null.
   */
  private DialogBookTipDelHisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBookTipCancel, @NonNull TextView tvBookTipContent,
      @NonNull TextView tvBookTipSure) {
    this.rootView = rootView;
    this.tvBookTipCancel = tvBookTipCancel;
    this.tvBookTipContent = tvBookTipContent;
    this.tvBookTipSure = tvBookTipSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookTipDelHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookTipDelHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView call below so it happens once; attachToParent true with
    // null parent throws there.
    View root = inflater.inflate(R.layout.dialog_book_tip_del_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookTipDelHisBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the unresolved id, which the message then names; e.g. missing
    // tv_book_tip_content, with tv_book_tip_cancel present, yields that content id.
    missingId: {
      id = R.id.tv_book_tip_cancel;
      TextView tvBookTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTipCancel == null) {
        break missingId;
      }

      id = R.id.tv_book_tip_content;
      TextView tvBookTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTipContent == null) {
        break missingId;
      }

      id = R.id.tv_book_tip_sure;
      TextView tvBookTipSure = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTipSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new DialogBookTipDelHisBinding((LinearLayout) rootView, tvBookTipCancel,
          tvBookTipContent, tvBookTipSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
