/*
 * Binds the dialog_file_tip_del_his layout, a LinearLayout root holding three TextViews, into one
 * object with final typed fields. Unlike DialogFileDelBinding, it has no title lookup; it checks
 * only the cancel, content and sure views, in that order. The object is built only when all three
 * are found. The first missing one is reported by name in an exception.
 */
package com.zenlavex.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.file.R;

public final class DialogFileTipDelHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookTipCancel;

  @NonNull
  public final TextView tvBookTipContent;

  @NonNull
  public final TextView tvBookTipSure;

  private DialogFileTipDelHisBinding(@NonNull LinearLayout rootView,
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
  public static DialogFileTipDelHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileTipDelHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; when attachToParent is
    // true, the next lines attach it and require a non-null parent.
    View root = inflater.inflate(R.layout.dialog_file_tip_del_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileTipDelHisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding the failed id. Example: if tv_book_tip_content is
    // missing, id is R.id.tv_book_tip_content, and tv_book_tip_sure is never looked up.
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

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new DialogFileTipDelHisBinding((LinearLayout) rootView, tvBookTipCancel,
          tvBookTipContent, tvBookTipSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
