/*
 * Wraps the item_notice_list layout, a RelativeLayout root holding four text views and an inner
 * RelativeLayout, in typed fields. The inflate methods build the root and call bind, and bind is
 * also usable on an existing view. bind takes the root as listItemLay, then looks up the five
 * children in a fixed order, and throws with the resource name of the first one it cannot find. No
 * instance is created unless every lookup succeeds.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemNoticeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout listItemLay;

  @NonNull
  public final TextView noticeNum;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTitle;

  /**
   * A RelativeLayout nested below the root, found by id like the text views.
   */
  @NonNull
  public final RelativeLayout titleLay;

  private ItemNoticeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listItemLay, @NonNull TextView noticeNum,
      @NonNull TextView notificationText, @NonNull TextView notificationTime,
      @NonNull TextView notificationTitle, @NonNull RelativeLayout titleLay) {
    this.rootView = rootView;
    this.listItemLay = listItemLay;
    this.noticeNum = noticeNum;
    this.notificationText = notificationText;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes stay unapplied until the view is placed in a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeListBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // id is checked.
      RelativeLayout listItemLay = (RelativeLayout) rootView;

      // Order is notice_num, notification_text, notification_time, notification_title, title_lay;
      // with notification_time and title_lay both gone, the message names notification_time.
      id = R.id.notice_num;
      TextView noticeNum = ViewBindings.findChildViewById(rootView, id);
      if (noticeNum == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as listItemLay.
      return new ItemNoticeListBinding((RelativeLayout) rootView, listItemLay, noticeNum,
          notificationText, notificationTime, notificationTitle, titleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
