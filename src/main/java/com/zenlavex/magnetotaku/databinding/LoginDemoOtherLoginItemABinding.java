/*
 * Gives typed access to the views of login_demo_other_login_item_a: a title, two plain views, and
 * three image-plus-container pairs named after qq, weibo and weixin. inflate creates the tree
 * without attaching it, adds it to the parent only on request, and passes it to bind. bind
 * resolves all ten children by id in a fixed order and either builds the binding or throws for the
 * first id it cannot find, so a binding never holds a null field. getRoot returns the
 * RelativeLayout root, which is not one of the ten.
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

public final class LoginDemoOtherLoginItemABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The qq, weibo and weixin fields each come as an ImageView and a RelativeLayout with the Bt
   * suffix; each is its own lookup, and neither is derived from the other.
   */
  @NonNull
  public final ImageView loginDemoQq;

  @NonNull
  public final RelativeLayout loginDemoQqBt;

  @NonNull
  public final RelativeLayout loginDemoRelative;

  @NonNull
  public final TextView loginDemoTitle;

  /**
   * Typed only as View, so callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View loginDemoView;

  @NonNull
  public final View loginDemoView1;

  @NonNull
  public final ImageView loginDemoWeibo;

  @NonNull
  public final RelativeLayout loginDemoWeiboBt;

  @NonNull
  public final ImageView loginDemoWeixin;

  @NonNull
  public final RelativeLayout loginDemoWeixinBt;

  private LoginDemoOtherLoginItemABinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loginDemoQq, @NonNull RelativeLayout loginDemoQqBt,
      @NonNull RelativeLayout loginDemoRelative, @NonNull TextView loginDemoTitle,
      @NonNull View loginDemoView, @NonNull View loginDemoView1, @NonNull ImageView loginDemoWeibo,
      @NonNull RelativeLayout loginDemoWeiboBt, @NonNull ImageView loginDemoWeixin,
      @NonNull RelativeLayout loginDemoWeixinBt) {
    this.rootView = rootView;
    this.loginDemoQq = loginDemoQq;
    this.loginDemoQqBt = loginDemoQqBt;
    this.loginDemoRelative = loginDemoRelative;
    this.loginDemoTitle = loginDemoTitle;
    this.loginDemoView = loginDemoView;
    this.loginDemoView1 = loginDemoView1;
    this.loginDemoWeibo = loginDemoWeibo;
    this.loginDemoWeiboBt = loginDemoWeiboBt;
    this.loginDemoWeixin = loginDemoWeixin;
    this.loginDemoWeixinBt = loginDemoWeixinBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDemoOtherLoginItemABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDemoOtherLoginItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false, so the returned root is this layout's own view rather than the
    // parent. The manual addView keeps the effect of attachToParent while bind still receives that
    // root.
    View root = inflater.inflate(R.layout.login_demo_other_login_item_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDemoOtherLoginItemABinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step stores the id before its lookup, so a break leaves the failing id in place. The
    // order here is the reporting order: with login_demo_title and login_demo_weibo both absent,
    // only login_demo_title is reported.
    missingId: {
      id = R.id.login_demo_qq;
      ImageView loginDemoQq = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoQq == null) {
        break missingId;
      }

      id = R.id.login_demo_qq_bt;
      RelativeLayout loginDemoQqBt = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoQqBt == null) {
        break missingId;
      }

      id = R.id.login_demo_relative;
      RelativeLayout loginDemoRelative = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoRelative == null) {
        break missingId;
      }

      id = R.id.login_demo_title;
      TextView loginDemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoTitle == null) {
        break missingId;
      }

      id = R.id.login_demo_view;
      // Declared as View, so a view of any type with this id passes. The typed lookups above throw
      // a ClassCastException when the found view has the wrong type.
      View loginDemoView = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoView == null) {
        break missingId;
      }

      id = R.id.login_demo_view1;
      View loginDemoView1 = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoView1 == null) {
        break missingId;
      }

      id = R.id.login_demo_weibo;
      ImageView loginDemoWeibo = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoWeibo == null) {
        break missingId;
      }

      id = R.id.login_demo_weibo_bt;
      RelativeLayout loginDemoWeiboBt = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoWeiboBt == null) {
        break missingId;
      }

      id = R.id.login_demo_weixin;
      ImageView loginDemoWeixin = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoWeixin == null) {
        break missingId;
      }

      id = R.id.login_demo_weixin_bt;
      RelativeLayout loginDemoWeixinBt = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoWeixinBt == null) {
        break missingId;
      }

      return new LoginDemoOtherLoginItemABinding((RelativeLayout) rootView, loginDemoQq,
          loginDemoQqBt, loginDemoRelative, loginDemoTitle, loginDemoView, loginDemoView1,
          loginDemoWeibo, loginDemoWeiboBt, loginDemoWeixin, loginDemoWeixinBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
