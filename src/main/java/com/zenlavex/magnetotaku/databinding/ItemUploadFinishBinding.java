/*
 * Binds the item_upload_finish layout to typed fields through the same path: inflate builds the
 * tree, and bind resolves children by ID and constructs the binding. bind needs three children
 * found by ID, plus a fourth, yunpan, that is checked after the root cast. Any missing one ends in
 * a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemUploadFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icUploadAgain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout upLay;

  @NonNull
  public final TextView yunpan;

  private ItemUploadFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icUploadAgain, @NonNull ImageView img, @NonNull TextView name,
      @NonNull LinearLayout upLay, @NonNull TextView yunpan) {
    this.rootView = rootView;
    this.icUploadAgain = icUploadAgain;
    this.img = img;
    this.name = name;
    this.upLay = upLay;
    this.yunpan = yunpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the explicit addView
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadFinishBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last tried, so the code after this block can name whichever lookup
    // failed first.
    missingId: {
      id = R.id.ic_upload_again;
      ImageView icUploadAgain = ViewBindings.findChildViewById(rootView, id);
      if (icUploadAgain == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast runs before the yunpan lookup. A root that is not a LinearLayout therefore
      // throws ClassCastException even when yunpan is also missing.
      LinearLayout upLay = (LinearLayout) rootView;

      id = R.id.yunpan;
      TextView yunpan = ViewBindings.findChildViewById(rootView, id);
      if (yunpan == null) {
        break missingId;
      }

      return new ItemUploadFinishBinding((LinearLayout) rootView, icUploadAgain, img, name, upLay,
          yunpan);
    }
    // getResourceName gives a readable form such as "<package>:id/yunpan" for the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
