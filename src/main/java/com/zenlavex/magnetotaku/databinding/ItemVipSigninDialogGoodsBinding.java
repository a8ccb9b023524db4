/*
 * Binds the item_vip_signin_dialog_goods layout to typed fields: a name text and two images.
 * inflate builds the tree and bind looks up the three children by ID in order. It then casts the
 * root to LinearLayout when constructing the binding. No field refers to the root except rootView.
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

public final class ItemVipSigninDialogGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView prizeImg;

  @NonNull
  public final ImageView staledatedImg;

  private ItemVipSigninDialogGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView prizeImg, @NonNull ImageView staledatedImg) {
    this.rootView = rootView;
    this.name = name;
    this.prizeImg = prizeImg;
    this.staledatedImg = staledatedImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSigninDialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSigninDialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the view stays detached unless attachToParent is true. In
    // that case parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_vip_signin_dialog_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSigninDialogGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go name, prize_img, staledated_img, and stop at the first null. If all three were
    // missing, only name would be reported.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.prize_img;
      ImageView prizeImg = ViewBindings.findChildViewById(rootView, id);
      if (prizeImg == null) {
        break missingId;
      }

      id = R.id.staledated_img;
      ImageView staledatedImg = ViewBindings.findChildViewById(rootView, id);
      if (staledatedImg == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayout throws
      // ClassCastException after all children are found.
      return new ItemVipSigninDialogGoodsBinding((LinearLayout) rootView, name, prizeImg,
          staledatedImg);
    }
    // Converts the failed ID to a name like "<package>:id/prize_img" for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
