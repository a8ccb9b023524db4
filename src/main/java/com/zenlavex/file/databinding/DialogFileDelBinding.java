/*
 * Binds the dialog_file_del layout, a LinearLayout root with four TextViews, into one object with
 * typed final fields. Both inflate methods pass their inflated root to bind. bind looks up the
 * four views in a fixed order and builds the object only if all are present. Otherwise it throws,
 * naming the first id it could not find.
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

public final class DialogFileDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookTipCancel;

  @NonNull
  public final TextView tvBookTipContent;

  @NonNull
  public final TextView tvBookTipSure;

  @NonNull
  public final TextView tvBookTipTitle;

  private DialogFileDelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookTipCancel,
      @NonNull TextView tvBookTipContent, @NonNull TextView tvBookTipSure,
      @NonNull TextView tvBookTipTitle) {
    this.rootView = rootView;
    this.tvBookTipCancel = tvBookTipCancel;
    this.tvBookTipContent = tvBookTipContent;
    this.tvBookTipSure = tvBookTipSure;
    this.tvBookTipTitle = tvBookTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, when asked,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_file_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileDelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still set to that view's id. Example: if
    // tv_book_tip_sure is absent, the cancel and content lookups succeed, the sure lookup breaks,
    // and R.id.tv_book_tip_sure is reported.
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

      id = R.id.tv_book_tip_title;
      TextView tvBookTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTipTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws even though all four children
      // were found.
      return new DialogFileDelBinding((LinearLayout) rootView, tvBookTipCancel, tvBookTipContent,
          tvBookTipSure, tvBookTipTitle);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
