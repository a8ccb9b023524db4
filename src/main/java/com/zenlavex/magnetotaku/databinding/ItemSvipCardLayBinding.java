/*
 * Binds the item_svip_card_lay layout to a holder with its LinearLayout root, an image view and an
 * inner LinearLayout; inflate builds the tree, and bind looks up the two children and throws with
 * the id of the first one that is absent.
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

public final class ItemSvipCardLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final LinearLayout imgLay;

  private ItemSvipCardLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImg,
      @NonNull LinearLayout imgLay) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.imgLay = imgLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipCardLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipCardLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind; parent, when given, only supplies
    // layout params until the root is added below.
    View root = inflater.inflate(R.layout.item_svip_card_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipCardLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.img_lay;
      // The inner layout is found among the root's children, so it is a separate view from the
      // root even though both are LinearLayouts; the root itself is cast when the holder is
      // constructed.
      LinearLayout imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }

      return new ItemSvipCardLayBinding((LinearLayout) rootView, cardImg, imgLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
