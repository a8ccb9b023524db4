/*
 * Binds the toast dialog layout, a ConstraintLayout root with three TextViews, to typed fields.
 * bind takes the root itself as consToastDialog, then finds the three TextViews by ID in order.
 * The first one that is missing ends binding with a NullPointerException that names it.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DialogToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root and stores it here; it has no
   * separate ID lookup.
   */
  @NonNull
  public final ConstraintLayout consToastDialog;

  @NonNull
  public final TextView tvDialogToastTip;

  @NonNull
  public final TextView tvDialogToastTitle;

  @NonNull
  public final TextView tvToastDialogLook;

  private DialogToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consToastDialog, @NonNull TextView tvDialogToastTip,
      @NonNull TextView tvDialogToastTitle, @NonNull TextView tvToastDialogLook) {
    this.rootView = rootView;
    this.consToastDialog = consToastDialog;
    this.tvDialogToastTip = tvDialogToastTip;
    this.tvDialogToastTitle = tvDialogToastTitle;
    this.tvToastDialogLook = tvToastDialogLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout parameters. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any TextView lookup and never reaches the missing-ID message.
      ConstraintLayout consToastDialog = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the absent view. For example, if
      // only tv_toast_dialog_look is missing, both earlier lookups succeed and the message names
      // that ID.
      id = R.id.tv_dialog_toast_tip;
      TextView tvDialogToastTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogToastTip == null) {
        break missingId;
      }

      id = R.id.tv_dialog_toast_title;
      TextView tvDialogToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogToastTitle == null) {
        break missingId;
      }

      id = R.id.tv_toast_dialog_look;
      TextView tvToastDialogLook = ViewBindings.findChildViewById(rootView, id);
      if (tvToastDialogLook == null) {
        break missingId;
      }

      return new DialogToastBinding((ConstraintLayout) rootView, consToastDialog, tvDialogToastTip,
          tvDialogToastTitle, tvToastDialogLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
