/*
 * Gives typed access to the views of the activity_sign_manage layout. The inflate overloads build
 * the tree and pass its root to bind, which finds seven child views by id in order and throws at
 * the first missing one with its resource name; on success they go to the private constructor with
 * the root, so every field is non-null and final.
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

public final class ActivitySignManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout emptyLay;

  /**
   * Held as a RecyclerView, as is signListRv; the field type follows the view class in the layout,
   * and binding sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView expireDateLay;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout signHeaderRightLay;

  @NonNull
  public final RecyclerView signListRv;

  private ActivitySignManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout emptyLay, @NonNull RecyclerView expireDateLay,
      @NonNull RelativeLayout headerLay, @NonNull TextView phoneTv,
      @NonNull LinearLayout signHeaderRightLay, @NonNull RecyclerView signListRv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.emptyLay = emptyLay;
    this.expireDateLay = expireDateLay;
    this.headerLay = headerLay;
    this.phoneTv = phoneTv;
    this.signHeaderRightLay = signHeaderRightLay;
    this.signListRv = signListRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root rather than parent; addView below attaches it only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sign_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each null check breaks out of this labeled block to the throw below; a full pass returns
    // from inside it.
    missingId: {
      // avatar is tried first and sign_list_rv last; if avatar and phone_tv are both missing, id
      // stops at R.id.avatar and only avatar is reported.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.empty_lay;
      LinearLayout emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.expire_date_lay;
      RecyclerView expireDateLay = ViewBindings.findChildViewById(rootView, id);
      if (expireDateLay == null) {
        break missingId;
      }

      id = R.id.header_lay;
      RelativeLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.sign_header_right_lay;
      LinearLayout signHeaderRightLay = ViewBindings.findChildViewById(rootView, id);
      if (signHeaderRightLay == null) {
        break missingId;
      }

      id = R.id.sign_list_rv;
      RecyclerView signListRv = ViewBindings.findChildViewById(rootView, id);
      if (signListRv == null) {
        break missingId;
      }

      // Reached once all seven are found; casting rootView throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivitySignManageBinding((RelativeLayout) rootView, avatar, emptyLay,
          expireDateLay, headerLay, phoneTv, signHeaderRightLay, signListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
