/*
 * Binds the dialog_book_tip_del_collect layout, a LinearLayout holding four TextViews, to final
 * fields for a title, a content line and two action labels. inflate creates the tree and calls
 * bind, and bind checks the four ids in order before building the instance. Any absent id ends the
 * lookups and bind throws NullPointerException carrying that id's resource name.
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

public final class DialogBookTipDelCollectBinding implements ViewBinding {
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

  /**
   * Private so that bind, which has verified each view, is the only way to obtain an instance.
   */
  private DialogBookTipDelCollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBookTipCancel, @NonNull TextView tvBookTipContent,
      @NonNull TextView tvBookTipSure, @NonNull TextView tvBookTipTitle) {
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
  public static DialogBookTipDelCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookTipDelCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the manual addView below is the
    // single point that attaches; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_book_tip_del_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookTipDelCollectBinding bind(@NonNull View rootView) {
    int id;
    // On any missing view control breaks out to the throw with id still set to that view's id;
    // e.g. a layout with all but tv_book_tip_sure reports tv_book_tip_sure.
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
      // tv_book_tip_title is looked up last, so it is reported only when the three earlier ids
      // were all present.
      TextView tvBookTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTipTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one.
      return new DialogBookTipDelCollectBinding((LinearLayout) rootView, tvBookTipCancel,
          tvBookTipContent, tvBookTipSure, tvBookTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
