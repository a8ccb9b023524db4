/*
 * Binds the item_vip_signin_list_pay layout, a LinearLayout with one image, to a typed field.
 * inflate builds the tree and bind finds pay_img by ID. If pay_img is absent, bind throws a
 * NullPointerException naming it.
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

public final class ItemVipSigninListPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payImg;

  private ItemVipSigninListPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView payImg) {
    this.rootView = rootView;
    this.payImg = payImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSigninListPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSigninListPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches with addView only when requested, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_vip_signin_list_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSigninListPayBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is pay_img. A null result breaks to the error path below with id set to it.
    missingId: {
      id = R.id.pay_img;
      ImageView payImg = ViewBindings.findChildViewById(rootView, id);
      if (payImg == null) {
        break missingId;
      }

      // The root is cast here after the lookup succeeds. A root of another type raises
      // ClassCastException.
      return new ItemVipSigninListPayBinding((LinearLayout) rootView, payImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
