/*
 * Gives typed access to the user_status_tips_item tree: a RelativeLayout root with three TextViews
 * and two ImageViews beneath it. inflate builds the tree and calls bind, which resolves five
 * children by id in order and reuses the root as expireDateLay; the holder is built only when
 * every lookup succeeds, and otherwise a NullPointerException names the first missing id.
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

public final class UserStatusTipsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expireDate;

  /**
   * The same object as the root view, set in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout expireDateLay;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView rightImg2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userStatus;

  private UserStatusTipsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView expireDate,
      @NonNull RelativeLayout expireDateLay, @NonNull ImageView img2,
      @NonNull ImageView rightImg2, @NonNull TextView title, @NonNull TextView userStatus) {
    this.rootView = rootView;
    this.expireDate = expireDate;
    this.expireDateLay = expireDateLay;
    this.img2 = img2;
    this.rightImg2 = rightImg2;
    this.title = title;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserStatusTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserStatusTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the later addView needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_status_tips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserStatusTipsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is expire_date, img2, right_img2, title, user_status; e.g. a tree missing img2
    // and title reports img2, since id holds img2 when the first break happens.
    missingId: {
      id = R.id.expire_date;
      TextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      // No lookup or id change: the root is the layout itself, so a ClassCastException here, not
      // the message below, is what a non-RelativeLayout root produces.
      RelativeLayout expireDateLay = (RelativeLayout) rootView;

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.right_img2;
      ImageView rightImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_status;
      TextView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      return new UserStatusTipsItemBinding((RelativeLayout) rootView, expireDate, expireDateLay,
          img2, rightImg2, title, userStatus);
    }
    // Reached only through a break; id still holds the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
