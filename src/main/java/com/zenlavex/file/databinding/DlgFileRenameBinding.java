/*
 * Binds the dlg_file_rename layout, which has a ConstraintLayout root, into an object holding its
 * two buttons, text field, two images and title. Either inflate method hands its root to bind, or
 * a caller can pass an existing root directly. bind finds the six children in a fixed order and
 * builds the object only when all are present, so no field is ever null. Otherwise it throws,
 * naming the first missing id.
 */
package com.zenlavex.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.file.R;

public final class DlgFileRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRenameCancel;

  @NonNull
  public final Button btnRenameConfirm;

  @NonNull
  public final EditText etRename;

  @NonNull
  public final ImageView ivRenameClear;

  @NonNull
  public final ImageView ivRenameEditBg;

  @NonNull
  public final TextView tvRenameTitle;

  private DlgFileRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRenameCancel, @NonNull Button btnRenameConfirm,
      @NonNull EditText etRename, @NonNull ImageView ivRenameClear,
      @NonNull ImageView ivRenameEditBg, @NonNull TextView tvRenameTitle) {
    this.rootView = rootView;
    this.btnRenameCancel = btnRenameCancel;
    this.btnRenameConfirm = btnRenameConfirm;
    this.etRename = etRename;
    this.ivRenameClear = ivRenameClear;
    this.ivRenameEditBg = ivRenameEditBg;
    this.tvRenameTitle = tvRenameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFileRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved, since there is no container to
    // apply them to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFileRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent, for bind;
    // attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_file_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFileRenameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block and skips the constructor, with id left at the id
    // that failed. Example: if both buttons are found but et_rename is absent, id is
    // R.id.et_rename, and the image and title lookups never run.
    missingId: {
      id = R.id.btn_rename_cancel;
      Button btnRenameCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRenameCancel == null) {
        break missingId;
      }

      id = R.id.btn_rename_confirm;
      Button btnRenameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnRenameConfirm == null) {
        break missingId;
      }

      id = R.id.et_rename;
      EditText etRename = ViewBindings.findChildViewById(rootView, id);
      if (etRename == null) {
        break missingId;
      }

      id = R.id.iv_rename_clear;
      ImageView ivRenameClear = ViewBindings.findChildViewById(rootView, id);
      if (ivRenameClear == null) {
        break missingId;
      }

      id = R.id.iv_rename_edit_bg;
      ImageView ivRenameEditBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRenameEditBg == null) {
        break missingId;
      }

      id = R.id.tv_rename_title;
      TextView tvRenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new DlgFileRenameBinding((ConstraintLayout) rootView, btnRenameCancel,
          btnRenameConfirm, etRename, ivRenameClear, ivRenameEditBg, tvRenameTitle);
    }
    // The failed id is converted to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
