/*
 * Binds the activity_feed_back layout to its RelativeLayout root and five required children: an
 * EditText, a FrameLayout, two ImageViews and a TextView, kept as final fields. Both inflate
 * methods end in bind. bind looks up each child below the root in field order, and the first
 * absent one ends the lookup with a NullPointerException that names its ID. No field points at the
 * root, so callers reach it only through getRoot.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText feedBackEdit;

  @NonNull
  public final FrameLayout feedBackEditLay;

  @NonNull
  public final ImageView feedBtn;

  @NonNull
  public final TextView feedCntText;

  @NonNull
  public final ImageView feedbackImg;

  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText feedBackEdit, @NonNull FrameLayout feedBackEditLay,
      @NonNull ImageView feedBtn, @NonNull TextView feedCntText, @NonNull ImageView feedbackImg) {
    this.rootView = rootView;
    this.feedBackEdit = feedBackEdit;
    this.feedBackEditLay = feedBackEditLay;
    this.feedBtn = feedBtn;
    this.feedCntText = feedCntText;
    this.feedbackImg = feedbackImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the layout's own root view; a
    // given parent still gives it LayoutParams.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.feed_back_edit;
      // Only the root's descendants are searched; a view with this ID but another type throws
      // ClassCastException at this assignment instead of yielding null.
      EditText feedBackEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedBackEdit == null) {
        break missingId;
      }

      id = R.id.feed_back_edit_lay;
      FrameLayout feedBackEditLay = ViewBindings.findChildViewById(rootView, id);
      if (feedBackEditLay == null) {
        break missingId;
      }

      id = R.id.feed_btn;
      ImageView feedBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedBtn == null) {
        break missingId;
      }

      id = R.id.feed_cnt_text;
      TextView feedCntText = ViewBindings.findChildViewById(rootView, id);
      if (feedCntText == null) {
        break missingId;
      }

      id = R.id.feedback_img;
      ImageView feedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // RelativeLayout but has every child present fails here with ClassCastException.
      return new ActivityFeedBackBinding((RelativeLayout) rootView, feedBackEdit, feedBackEditLay,
          feedBtn, feedCntText, feedbackImg);
    }
    // If feed_cnt_text is the first absent ID, id still holds it, and the message ends in
    // id/feed_cnt_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
