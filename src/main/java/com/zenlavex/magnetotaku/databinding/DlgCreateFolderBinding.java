/*
 * Binds the dlg_create_folder layout, a LinearLayout root with an EditText, two images and three
 * text views, to final fields. inflate creates the tree from the resource and hands it to bind;
 * bind resolves cancel, clean_btn, edit_text, folder_img, ok_btn and title in that order and stops
 * with an exception at the first id it cannot find. A returned binding therefore has all six
 * fields set, each referring to the view in the tree.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgCreateFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView cleanBtn;

  /**
   * The only editable view here; its text lives in the view itself, and nothing in this class
   * stores a copy.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView folderImg;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  /**
   * Private constructor; instances come only from bind after every lookup has succeeded.
   */
  private DlgCreateFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView cleanBtn, @NonNull EditText editText, @NonNull ImageView folderImg,
      @NonNull TextView okBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cleanBtn = cleanBtn;
    this.editText = editText;
    this.folderImg = folderImg;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_create_folder, parent, false);
    // A true attachToParent with a null parent throws at addView, before any id is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgCreateFolderBinding bind(@NonNull View rootView) {
    int id;
    // If both clean_btn and title are missing, only clean_btn is reported, because the block is
    // left at the first failure.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clean_btn;
      ImageView cleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.folder_img;
      ImageView folderImg = ViewBindings.findChildViewById(rootView, id);
      if (folderImg == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type fails here, after all lookups have
      // passed.
      return new DlgCreateFolderBinding((LinearLayout) rootView, cancel, cleanBtn, editText,
          folderImg, okBtn, title);
    }
    // Builds the message from the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
