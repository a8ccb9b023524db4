/*
 * Wraps the activity_user_info layout in one object with a typed field for each required view:
 * five MenuItemView rows, the root LinearLayout and a nested title-bar binding. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each view by ID and either
 * returns a complete binding or throws, naming the first ID it could not find.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.commonui.MenuItemView;
import com.zenlavex.magnetotaku.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MenuItemView menuUserinfoChannel;

  @NonNull
  public final MenuItemView menuUserinfoHead;

  @NonNull
  public final MenuItemView menuUserinfoRegist;

  @NonNull
  public final MenuItemView menuUserinfoSex;

  @NonNull
  public final MenuItemView menuUserinfoTel;

  /**
   * A nested binding rather than a view, built in bind from the view found under
   * userinfo_menuTitle_bar.
   */
  @NonNull
  public final ActionBarBinding userinfoMenuTitleBar;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull MenuItemView menuUserinfoChannel, @NonNull MenuItemView menuUserinfoHead,
      @NonNull MenuItemView menuUserinfoRegist, @NonNull MenuItemView menuUserinfoSex,
      @NonNull MenuItemView menuUserinfoTel, @NonNull ActionBarBinding userinfoMenuTitleBar) {
    this.rootView = rootView;
    this.main = main;
    this.menuUserinfoChannel = menuUserinfoChannel;
    this.menuUserinfoHead = menuUserinfoHead;
    this.menuUserinfoRegist = menuUserinfoRegist;
    this.menuUserinfoSex = menuUserinfoSex;
    this.menuUserinfoTel = menuUserinfoTel;
    this.userinfoMenuTitleBar = userinfoMenuTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply the root's layout params, while the attach
    // happens separately below. Because addView is called on the parent, a caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any ID is checked.
    LinearLayout main = (LinearLayout) rootView;

    int id;
    // A null lookup breaks out of this block with id still holding the ID just tried, which skips
    // the return. Checks run in the order channel, head, regist, sex, tel, then the title bar, so
    // if both the channel and head rows are missing, the message names the channel row.
    missingId: {
      id = R.id.menu_userinfo_channel;
      MenuItemView menuUserinfoChannel = ViewBindings.findChildViewById(rootView, id);
      if (menuUserinfoChannel == null) {
        break missingId;
      }

      id = R.id.menu_userinfo_head;
      MenuItemView menuUserinfoHead = ViewBindings.findChildViewById(rootView, id);
      if (menuUserinfoHead == null) {
        break missingId;
      }

      id = R.id.menu_userinfo_regist;
      MenuItemView menuUserinfoRegist = ViewBindings.findChildViewById(rootView, id);
      if (menuUserinfoRegist == null) {
        break missingId;
      }

      id = R.id.menu_userinfo_sex;
      MenuItemView menuUserinfoSex = ViewBindings.findChildViewById(rootView, id);
      if (menuUserinfoSex == null) {
        break missingId;
      }

      id = R.id.menu_userinfo_tel;
      MenuItemView menuUserinfoTel = ViewBindings.findChildViewById(rootView, id);
      if (menuUserinfoTel == null) {
        break missingId;
      }

      id = R.id.userinfo_menuTitle_bar;
      View userinfoMenuTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (userinfoMenuTitleBar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives null.
      ActionBarBinding binding_userinfoMenuTitleBar = ActionBarBinding.bind(userinfoMenuTitleBar);

      return new ActivityUserInfoBinding((LinearLayout) rootView, main, menuUserinfoChannel,
          menuUserinfoHead, menuUserinfoRegist, menuUserinfoSex, menuUserinfoTel,
          binding_userinfoMenuTitleBar);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing head row yields "Missing
    // required view with ID: <package>:id/menu_userinfo_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
