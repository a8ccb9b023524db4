/*
 * Binds the cloud selection popup layout: a root LinearLayout with delete and move LinearLayouts
 * and delete and move ImageViews. inflate funnels into bind, which resolves the four children in
 * field order and throws on the first absent one. A returned binding therefore always holds all
 * four.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class CloudSelectPopLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final LinearLayout deleteLay;

  @NonNull
  public final ImageView moveImg;

  @NonNull
  public final LinearLayout moveLay;

  private CloudSelectPopLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteImg,
      @NonNull LinearLayout deleteLay, @NonNull ImageView moveImg, @NonNull LinearLayout moveLay) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.deleteLay = deleteLay;
    this.moveImg = moveImg;
    this.moveLay = moveLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudSelectPopLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudSelectPopLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.cloud_select_pop_lay, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static CloudSelectPopLayBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Suppose delete_img and delete_lay exist but move_img does not. Then id was last set to
      // R.id.move_img, so the exception names move_img and move_lay is never searched.
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if(deleteImg == null) {
        break missingId;
      }

      id = R.id.delete_lay;
      LinearLayout deleteLay = ViewBindings.findChildViewById(rootView, id);
      if(deleteLay == null) {
        break missingId;
      }

      id = R.id.move_img;
      ImageView moveImg = ViewBindings.findChildViewById(rootView, id);
      if(moveImg == null) {
        break missingId;
      }

      id = R.id.move_lay;
      LinearLayout moveLay = ViewBindings.findChildViewById(rootView, id);
      if(moveLay == null) {
        break missingId;
      }

      // Because the constructor is private, a binding cannot be created with missing views. The
      // root must be a LinearLayout, or this cast throws.
      return new CloudSelectPopLayBinding((LinearLayout) rootView, deleteImg, deleteLay, moveImg,
          moveLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
