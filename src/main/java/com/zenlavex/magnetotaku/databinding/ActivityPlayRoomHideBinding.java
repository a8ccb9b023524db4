/*
 * Holds references to the six id-bearing views of the activity_play_room_hide layout: an action
 * bar with title and back image, a RecyclerView, a no-data layout and a refresh container. inflate
 * builds the layout and hands its root to bind, which looks up each view in order and returns a
 * binding only when all are present; otherwise it throws naming the first missing id.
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
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;

public final class ActivityPlayRoomHideBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, returned by getRoot; unlike the play binding, no other field
   * points to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final RelativeLayout activityBaseActionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView hideRecycleView;

  @NonNull
  public final LinearLayout nodataLay;

  @NonNull
  public final MyPtrClassicFrameLayout refreshLayout;

  /**
   * Private, so instances exist only after bind has found every view; arguments must stay in the
   * same order as the call in bind.
   */
  private ActivityPlayRoomHideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull RelativeLayout activityBaseActionBar,
      @NonNull ImageView back, @NonNull RecyclerView hideRecycleView,
      @NonNull LinearLayout nodataLay, @NonNull MyPtrClassicFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.activityBaseActionBar = activityBaseActionBar;
    this.back = back;
    this.hideRecycleView = hideRecycleView;
    this.nodataLay = nodataLay;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayRoomHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayRoomHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below so that bind always receives the layout's
    // own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_room_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast when the binding is built; only its
   * descendants are searched for the ids.
   */
  @NonNull
  public static ActivityPlayRoomHideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw below with id still set to that view's id, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.action_bar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.activity_base_action_bar;
      RelativeLayout activityBaseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBaseActionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hide_recycle_view;
      RecyclerView hideRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (hideRecycleView == null) {
        break missingId;
      }

      id = R.id.nodata_lay;
      LinearLayout nodataLay = ViewBindings.findChildViewById(rootView, id);
      if (nodataLay == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MyPtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityPlayRoomHideBinding((RelativeLayout) rootView, actionBarTitle,
          activityBaseActionBar, back, hideRecycleView, nodataLay, refreshLayout);
    }
    // Reached only after a break; getResourceName turns the stored id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
