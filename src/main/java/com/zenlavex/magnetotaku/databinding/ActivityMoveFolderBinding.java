/*
 * Wraps the views of R.layout.activity_move_folder in one object with a typed, non-null field for
 * each looked-up view, so callers reach them without repeated findViewById calls. Control enters
 * through either inflate overload or through bind. The inflate paths build the view tree and hand
 * its root to bind. bind resolves every child id and calls the private constructor only when all
 * eleven views are found. The object holds no state beyond these final references, so it stays
 * tied to the one tree it was built from.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityMoveFolderBinding implements ViewBinding {
  /**
   * This is the same object the caller passed to bind. It is kept private and exposed only through
   * getRoot, already typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirmFilePicker;

  @NonNull
  public final LinearLayout creatFolder;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final RelativeLayout headerItemLay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout moveOk;

  @NonNull
  public final RecyclerView moveRecycleView;

  @NonNull
  public final RelativeLayout tabLay;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked as non-null. The argument order must match the call at the end of bind.
   */
  private ActivityMoveFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirmFilePicker, @NonNull LinearLayout creatFolder,
      @NonNull LinearLayout emptyLay, @NonNull TextView folderName,
      @NonNull RelativeLayout headerItemLay, @NonNull ImageView img, @NonNull RelativeLayout lay,
      @NonNull TextView line, @NonNull LinearLayout moveOk,
      @NonNull RecyclerView moveRecycleView, @NonNull RelativeLayout tabLay) {
    this.rootView = rootView;
    this.btnConfirmFilePicker = btnConfirmFilePicker;
    this.creatFolder = creatFolder;
    this.emptyLay = emptyLay;
    this.folderName = folderName;
    this.headerItemLay = headerItemLay;
    this.img = img;
    this.lay = lay;
    this.line = line;
    this.moveOk = moveOk;
    this.moveRecycleView = moveRecycleView;
    this.tabLay = tabLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The inflater still uses parent to build layout params
    // but does not add the view. With true it would return parent, and bind would then search the
    // wrong root. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_move_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id below rootView in a fixed order and keeps the id being tried in id. The first
   * lookup that returns null breaks out of the labelled block, leaving id set to the missing view.
   */
  @NonNull
  public static ActivityMoveFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_confirm_file_picker;
      TextView btnConfirmFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmFilePicker == null) {
        break missingId;
      }

      id = R.id.creat_folder;
      LinearLayout creatFolder = ViewBindings.findChildViewById(rootView, id);
      if (creatFolder == null) {
        break missingId;
      }

      id = R.id.empty_lay;
      LinearLayout emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.header_item_lay;
      RelativeLayout headerItemLay = ViewBindings.findChildViewById(rootView, id);
      if (headerItemLay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.move_ok;
      LinearLayout moveOk = ViewBindings.findChildViewById(rootView, id);
      if (moveOk == null) {
        break missingId;
      }

      id = R.id.move_recycle_view;
      RecyclerView moveRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (moveRecycleView == null) {
        break missingId;
      }

      id = R.id.tab_lay;
      RelativeLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView is cast to RelativeLayout here,
      // so a root of another type fails with ClassCastException.
      return new ActivityMoveFolderBinding((RelativeLayout) rootView, btnConfirmFilePicker,
          creatFolder, emptyLay, folderName, headerItemLay, img, lay, line, moveOk,
          moveRecycleView, tabLay);
    }
    // Example: if btn_confirm_file_picker and creat_folder are found but empty_lay is not, id
    // still holds R.id.empty_lay, and its resource name goes into the message. A partly filled
    // binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
