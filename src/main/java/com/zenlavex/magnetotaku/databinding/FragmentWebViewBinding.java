/*
 * Holds typed references to the fragment_web_view layout, whose root is a LinearLayout. It covers
 * the actionBar layout with actionBarBack and actionBarTitle, the searchTabBar layout with
 * searchTabBarBack and searchTabBarHome, holderBarImg, myProgressBar, the refresh image and a
 * WebView. The inflate overloads create the tree and hand its root to bind, which finds ten
 * children by id in a fixed order and throws naming the first missing id. weblayout is not looked
 * up: bind sets it to the root itself, so weblayout and getRoot() return the same object.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class FragmentWebViewBinding implements ViewBinding {
  /**
   * The same object as weblayout, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView holderBarImg;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final RelativeLayout searchTabBar;

  @NonNull
  public final ImageView searchTabBarBack;

  @NonNull
  public final ImageView searchTabBarHome;

  /**
   * Not found by id; bind assigns the root view to it.
   */
  @NonNull
  public final LinearLayout weblayout;

  @NonNull
  public final WebView webview;

  private FragmentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView actionBarBack,
      @NonNull TextView actionBarTitle, @NonNull ImageView holderBarImg,
      @NonNull ProgressBar myProgressBar, @NonNull ImageView refresh,
      @NonNull RelativeLayout searchTabBar, @NonNull ImageView searchTabBarBack,
      @NonNull ImageView searchTabBarHome, @NonNull LinearLayout weblayout,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarBack = actionBarBack;
    this.actionBarTitle = actionBarTitle;
    this.holderBarImg = holderBarImg;
    this.myProgressBar = myProgressBar;
    this.refresh = refresh;
    this.searchTabBar = searchTabBar;
    this.searchTabBarBack = searchTabBarBack;
    this.searchTabBarHome = searchTabBarHome;
    this.weblayout = weblayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root, which bind casts. Passing
    // the parent still gives that root layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order. With action_bar and action_bar_back present but
      // action_bar_title absent, the message names action_bar_title and none of the later views is
      // searched.
      id = R.id.action_bar;
      // findChildViewById searches only below rootView, so it could not resolve an id on the root
      // itself. That is why weblayout is taken by a cast further down.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.action_bar_back;
      ImageView actionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBack == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.holder_bar_img;
      ImageView holderBarImg = ViewBindings.findChildViewById(rootView, id);
      if (holderBarImg == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_tab_bar;
      RelativeLayout searchTabBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTabBar == null) {
        break missingId;
      }

      id = R.id.search_tab_bar_back;
      ImageView searchTabBarBack = ViewBindings.findChildViewById(rootView, id);
      if (searchTabBarBack == null) {
        break missingId;
      }

      id = R.id.search_tab_bar_home;
      ImageView searchTabBarHome = ViewBindings.findChildViewById(rootView, id);
      if (searchTabBarHome == null) {
        break missingId;
      }

      // The root view itself is the web layout.
      LinearLayout weblayout = (LinearLayout) rootView;

      // The weblayout cast runs before this lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing webview could be reported.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. weblayout and the root argument are the same
      // view here.
      return new FragmentWebViewBinding((LinearLayout) rootView, actionBar, actionBarBack,
          actionBarTitle, holderBarImg, myProgressBar, refresh, searchTabBar, searchTabBarBack,
          searchTabBarHome, weblayout, webview);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
