/*
 * Binds the file deletion tips dialog layout to typed fields: a ConstraintLayout root holding a
 * close ImageView, a LinearLayout and four TextViews. inflate produces the view tree and hands it
 * to bind, which finds each of the six children by ID in a fixed order. The private constructor is
 * called only when every lookup succeeds, so no field is ever null; otherwise bind throws and
 * names the first view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DialogUserFilesDelTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileDelClose;

  @NonNull
  public final LinearLayout llFileDel;

  @NonNull
  public final TextView tvBookTipContent;

  @NonNull
  public final TextView tvFileDel;

  @NonNull
  public final TextView tvFileDelOffline;

  @NonNull
  public final TextView tvFileDelTitle;

  private DialogUserFilesDelTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFileDelClose, @NonNull LinearLayout llFileDel,
      @NonNull TextView tvBookTipContent, @NonNull TextView tvFileDel,
      @NonNull TextView tvFileDelOffline, @NonNull TextView tvFileDelTitle) {
    this.rootView = rootView;
    this.ivFileDelClose = ivFileDelClose;
    this.llFileDel = llFileDel;
    this.tvBookTipContent = tvBookTipContent;
    this.tvFileDel = tvFileDel;
    this.tvFileDelOffline = tvFileDelOffline;
    this.tvFileDelTitle = tvFileDelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserFilesDelTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and attaches nothing, so the caller places getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserFilesDelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent, if present, provides layout
    // parameters, and addView does the attaching, so attachToParent true with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_files_del_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserFilesDelTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and id is updated before each one. If iv_file_del_close
      // is missing, binding stops here and none of the other five views is searched for.
      id = R.id.iv_file_del_close;
      ImageView ivFileDelClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDelClose == null) {
        break missingId;
      }

      // The found view is assigned to a LinearLayout variable. A view with this ID but of another
      // type therefore fails with ClassCastException instead of the missing-ID message.
      id = R.id.ll_file_del;
      LinearLayout llFileDel = ViewBindings.findChildViewById(rootView, id);
      if (llFileDel == null) {
        break missingId;
      }

      id = R.id.tv_book_tip_content;
      TextView tvBookTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTipContent == null) {
        break missingId;
      }

      id = R.id.tv_file_del;
      TextView tvFileDel = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDel == null) {
        break missingId;
      }

      id = R.id.tv_file_del_offline;
      TextView tvFileDelOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDelOffline == null) {
        break missingId;
      }

      id = R.id.tv_file_del_title;
      TextView tvFileDelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDelTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogUserFilesDelTipsBinding((ConstraintLayout) rootView, ivFileDelClose, llFileDel,
          tvBookTipContent, tvFileDel, tvFileDelOffline, tvFileDelTitle);
    }
    // For example, the message ends with "com.zenlavex.magnetotaku:id/tv_file_del_offline" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
