/*
 * Binds the item_move_list layout, a RelativeLayout root with a folder-name text view and an
 * image, to typed fields. Both inflate methods finish in bind, which finds the two children by id.
 * bind then reuses the root for listItemLay, so that field and getRoot return the same view.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemMoveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView img;

  /**
   * Same object as rootView; it is set from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout listItemLay;

  private ItemMoveListBinding(@NonNull RelativeLayout rootView, @NonNull TextView folderName,
      @NonNull ImageView img, @NonNull RelativeLayout listItemLay) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.img = img;
    this.listItemLay = listItemLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching, when asked for, happens through addView on the given
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_move_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveListBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one breaks out with its id.
    int id;
    // folder_name is checked before img, so a row lacking both reports folder_name.
    missingId: {
      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // can fail here.
      RelativeLayout listItemLay = (RelativeLayout) rootView;

      return new ItemMoveListBinding((RelativeLayout) rootView, folderName, img, listItemLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
