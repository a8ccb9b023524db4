/*
 * Binds the ykfsdk_kf_chat_row_image_tx layout to typed final fields: the root plus eight required
 * child views, one of them wrapped as the included time row's binding. Both inflate overloads end
 * in bind, which looks each child up by id in a fixed order. bind stops at the first missing child
 * with a NullPointerException naming it, and otherwise passes everything to the private
 * constructor. Instances hold no state beyond these references.
 */
package com.m7.imkfsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m7.imkfsdk.R;
import com.m7.imkfsdk.view.RoundImageView;

public final class YkfsdkKfChatRowImageTxBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot, whose return type matches the RelativeLayout cast
   * made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chartToContainer;

  @NonNull
  public final RoundImageView chatContentIv;

  @NonNull
  public final FrameLayout chatLayoutImg;

  @NonNull
  public final ImageView chattingAvatarIv;

  @NonNull
  public final ImageView chattingStateIv;

  @NonNull
  public final RelativeLayout chattoContentLayout;

  /**
   * Holds a child binding, so the time row's inner views are reached as includeTime's fields
   * rather than looked up here.
   */
  @NonNull
  public final YkfsdkYkfChatitemTimeBinding includeTime;

  @NonNull
  public final ProgressBar uploadingPb;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private YkfsdkKfChatRowImageTxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chartToContainer, @NonNull RoundImageView chatContentIv,
      @NonNull FrameLayout chatLayoutImg, @NonNull ImageView chattingAvatarIv,
      @NonNull ImageView chattingStateIv, @NonNull RelativeLayout chattoContentLayout,
      @NonNull YkfsdkYkfChatitemTimeBinding includeTime, @NonNull ProgressBar uploadingPb) {
    this.rootView = rootView;
    this.chartToContainer = chartToContainer;
    this.chatContentIv = chatContentIv;
    this.chatLayoutImg = chatLayoutImg;
    this.chattingAvatarIv = chattingAvatarIv;
    this.chattingStateIv = chattingStateIv;
    this.chattoContentLayout = chattoContentLayout;
    this.includeTime = includeTime;
    this.uploadingPb = uploadingPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YkfsdkKfChatRowImageTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false; attaching happens here with addView,
   * which throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static YkfsdkKfChatRowImageTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ykfsdk_kf_chat_row_image_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YkfsdkKfChatRowImageTxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ordering matters only for the error: if the views for both chatting_state_iv and
    // uploading_pb are missing, the break happens at chatting_state_iv, so the message names that
    // one and uploading_pb is never checked.
    missingId: {
      id = R.id.chart_to_container;
      RelativeLayout chartToContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartToContainer == null) {
        break missingId;
      }

      id = R.id.chat_content_iv;
      RoundImageView chatContentIv = ViewBindings.findChildViewById(rootView, id);
      if (chatContentIv == null) {
        break missingId;
      }

      id = R.id.chat_layout_img;
      FrameLayout chatLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (chatLayoutImg == null) {
        break missingId;
      }

      id = R.id.chatting_avatar_iv;
      ImageView chattingAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingAvatarIv == null) {
        break missingId;
      }

      id = R.id.chatting_state_iv;
      ImageView chattingStateIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingStateIv == null) {
        break missingId;
      }

      id = R.id.chatto_content_layout;
      RelativeLayout chattoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chattoContentLayout == null) {
        break missingId;
      }

      id = R.id.include_time;
      View includeTime = ViewBindings.findChildViewById(rootView, id);
      if (includeTime == null) {
        break missingId;
      }
      // The nested binding is made before uploading_pb is looked up, so it is built even when that
      // later lookup fails and the whole call throws.
      YkfsdkYkfChatitemTimeBinding binding_includeTime = YkfsdkYkfChatitemTimeBinding.bind(includeTime);

      id = R.id.uploading_pb;
      ProgressBar uploadingPb = ViewBindings.findChildViewById(rootView, id);
      if (uploadingPb == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed in is a RelativeLayout; any other root type
      // throws ClassCastException here, after all lookups pass.
      return new YkfsdkKfChatRowImageTxBinding((RelativeLayout) rootView, chartToContainer,
          chatContentIv, chatLayoutImg, chattingAvatarIv, chattingStateIv, chattoContentLayout,
          binding_includeTime, uploadingPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
