/*
 * Binds the activity_account_management layout: seventeen descendants of a RelativeLayout root are
 * looked up by id and stored in final, typed fields. inflate builds the tree from the layout and
 * passes its root to bind, which may also wrap a tree that already exists. bind walks the ids in a
 * fixed order, stops at the first one with no matching view and throws a NullPointerException
 * naming it; the root is cast only after every lookup succeeds. The binding is a snapshot, so
 * views added or replaced later are not reflected in its fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityAccountManagementBinding implements ViewBinding {
  /**
   * No public field aliases the root here, so getRoot is the only way to reach the RelativeLayout
   * itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatorMine;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final RelativeLayout changePhoneLay;

  /**
   * The declared type is checked when bind assigns the lookup result, so the view with id
   * expire_date_lay must be a RecyclerView or a subclass, or bind throws ClassCastException; the
   * same holds for every field.
   */
  @NonNull
  public final RecyclerView expireDateLay;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView logout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView resetPass;

  @NonNull
  public final RelativeLayout resetPassLay;

  @NonNull
  public final ImageView resetPhone;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView userTag;

  @NonNull
  public final TextView versonalcodeTv;

  @NonNull
  public final RelativeLayout vipLay;

  @NonNull
  public final TextView wirteoff;

  /**
   * Arguments are positional and several share a type, such as the five ImageViews, so the order
   * in bind's constructor call must match this list or fields end up swapped without any compile
   * error.
   */
  private ActivityAccountManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView avatorMine, @NonNull LinearLayout bottomLay,
      @NonNull RelativeLayout changePhoneLay, @NonNull RecyclerView expireDateLay,
      @NonNull TextView line, @NonNull TextView logout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView phone, @NonNull ImageView resetPass, @NonNull RelativeLayout resetPassLay,
      @NonNull ImageView resetPhone, @NonNull ImageView rightImg, @NonNull TextView userTag,
      @NonNull TextView versonalcodeTv, @NonNull RelativeLayout vipLay,
      @NonNull TextView wirteoff) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatorMine = avatorMine;
    this.bottomLay = bottomLay;
    this.changePhoneLay = changePhoneLay;
    this.expireDateLay = expireDateLay;
    this.line = line;
    this.logout = logout;
    this.nestedScrollView = nestedScrollView;
    this.phone = phone;
    this.resetPass = resetPass;
    this.resetPassLay = resetPassLay;
    this.resetPhone = resetPhone;
    this.rightImg = rightImg;
    this.userTag = userTag;
    this.versonalcodeTv = versonalcodeTv;
    this.vipLay = vipLay;
    this.wirteoff = wirteoff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout params, and addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order and the first null one is reported: with avatar and logout
      // both missing, the message names avatar only.
      id = R.id.avatar;
      // ViewBindings.findChildViewById searches only below rootView, never rootView itself, so an
      // id placed on the root would count as missing.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avator_mine;
      ImageView avatorMine = ViewBindings.findChildViewById(rootView, id);
      if (avatorMine == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.change_phone_lay;
      RelativeLayout changePhoneLay = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneLay == null) {
        break missingId;
      }

      id = R.id.expire_date_lay;
      RecyclerView expireDateLay = ViewBindings.findChildViewById(rootView, id);
      if (expireDateLay == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reset_pass;
      ImageView resetPass = ViewBindings.findChildViewById(rootView, id);
      if (resetPass == null) {
        break missingId;
      }

      id = R.id.reset_pass_lay;
      RelativeLayout resetPassLay = ViewBindings.findChildViewById(rootView, id);
      if (resetPassLay == null) {
        break missingId;
      }

      id = R.id.reset_phone;
      ImageView resetPhone = ViewBindings.findChildViewById(rootView, id);
      if (resetPhone == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.user_tag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      id = R.id.versonalcode_tv;
      TextView versonalcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (versonalcodeTv == null) {
        break missingId;
      }

      id = R.id.vip_lay;
      RelativeLayout vipLay = ViewBindings.findChildViewById(rootView, id);
      if (vipLay == null) {
        break missingId;
      }

      id = R.id.wirteoff;
      TextView wirteoff = ViewBindings.findChildViewById(rootView, id);
      if (wirteoff == null) {
        break missingId;
      }

      // The root cast comes last here, so a root of another type with all ids present passes every
      // lookup and fails only at this cast with ClassCastException.
      return new ActivityAccountManagementBinding((RelativeLayout) rootView, avatar, avatorMine,
          bottomLay, changePhoneLay, expireDateLay, line, logout, nestedScrollView, phone,
          resetPass, resetPassLay, resetPhone, rightImg, userTag, versonalcodeTv, vipLay, wirteoff);
    }
    // id still holds the lookup that failed, since each break follows its own assignment;
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
