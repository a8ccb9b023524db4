/*
 * Binds R.layout.activity_my_notice_detail, a LinearLayout root with three TextViews for a
 * notice's title, time and text. inflate creates the tree and passes its root to bind. bind checks
 * each TextView id and returns an instance only when all three exist.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityMyNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout activityMyNoticeDetail;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  private ActivityMyNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyNoticeDetail, @NonNull TextView noticeText,
      @NonNull TextView noticeTime, @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.activityMyNoticeDetail = activityMyNoticeDetail;
    this.noticeText = noticeText;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflating so that bind receives the inflated root, not parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoticeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast first, outside the id checks. A root that is not a LinearLayout fails
      // with ClassCastException before any lookup.
      LinearLayout activityMyNoticeDetail = (LinearLayout) rootView;

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      return new ActivityMyNoticeDetailBinding((LinearLayout) rootView, activityMyNoticeDetail,
          noticeText, noticeTime, noticeTitle);
    }
    // Reached only from a break. id is then notice_text, notice_time or notice_title, whichever
    // was tried first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
