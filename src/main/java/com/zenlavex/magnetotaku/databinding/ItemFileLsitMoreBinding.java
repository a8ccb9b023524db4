/*
 * Binds the item_file_lsit_more layout, a RelativeLayout root holding a line, an image and a text
 * view, to typed fields. inflate builds the tree and calls bind. bind reuses the root as fileLay,
 * then requires the three children in a fixed order, throwing a NullPointerException that names
 * the first one it cannot find.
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

public final class ItemFileLsitMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself. bind fills it by casting, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout fileLay;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView moreItemTv;

  private ItemFileLsitMoreBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fileLay,
      @NonNull TextView line, @NonNull ImageView moreImg, @NonNull TextView moreItemTv) {
    this.rootView = rootView;
    this.fileLay = fileLay;
    this.line = line;
    this.moreImg = moreImg;
    this.moreItemTv = moreItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileLsitMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileLsitMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is this layout's own root. The parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_lsit_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileLsitMoreBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // The block is left early only on a failed lookup. A normal finish returns from inside it, so
    // the code after it is the error path.
    missingId: {
      // Done before any id is set, but it can only fail by ClassCastException, never by a break,
      // so id is always set before the error path reads it.
      RelativeLayout fileLay = (RelativeLayout) rootView;

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.more_item_tv;
      TextView moreItemTv = ViewBindings.findChildViewById(rootView, id);
      if (moreItemTv == null) {
        break missingId;
      }

      // Both the constructor's root argument and fileLay come from the same cast, so they refer to
      // one view.
      return new ItemFileLsitMoreBinding((RelativeLayout) rootView, fileLay, line, moreImg,
          moreItemTv);
    }
    // Reports the first absent view in the order line, more_img, more_item_tv. For example, if
    // line exists but more_img does not, the message names more_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
