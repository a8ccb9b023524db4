/*
 * Binds the main_notice_lay layout: it finds banner_img and notice_title under a RelativeLayout
 * root and exposes them, together with the root, as final fields. Both inflate methods hand the
 * new root to bind, which throws NullPointerException naming the first missing id.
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

public final class MainNoticeLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  /**
   * Same object as the private root; bind fills it from rootView, not from a lookup.
   */
  @NonNull
  public final RelativeLayout noticeLay;

  @NonNull
  public final TextView noticeTitle;

  private MainNoticeLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImg,
      @NonNull RelativeLayout noticeLay, @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.noticeLay = noticeLay;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNoticeLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNoticeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_notice_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNoticeLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search does not include the root. A root of
      // another class fails here with ClassCastException once banner_img has been found.
      RelativeLayout noticeLay = (RelativeLayout) rootView;

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      return new MainNoticeLayBinding((RelativeLayout) rootView, bannerImg, noticeLay, noticeTitle);
    }
    // Reached only by a break, with id still holding the id that was not found, for example
    // notice_title when bannerImg was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
