/*
 * Gives typed, final references to the views of the ykfsdk_kf_chat_row_fileisviedo_tx layout, so
 * callers need not repeat id lookups. Either inflate overload turns the layout into a view tree
 * and hands it to bind. bind finds every required child by id, wraps the included time row in its
 * own binding, and passes the results to the private constructor. An instance is made only through
 * bind, so every public field is non-null once it exists, and nothing changes after construction.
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
import com.m7.imkfsdk.view.CircleProgressView;

public final class YkfsdkKfChatRowFileisviedoTxBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot. bind casts the view it is
   * given to RelativeLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chartToContainer;

  @NonNull
  public final ImageView chatContentIv;

  @NonNull
  public final ProgressBar chatContentPbProgress;

  /**
   * A second progress indicator of the custom CircleProgressView type, separate from the platform
   * ProgressBar above it; bind requires both.
   */
  @NonNull
  public final CircleProgressView chatContentPbProgress1;

  @NonNull
  public final FrameLayout chatToLayoutImg;

  @NonNull
  public final ImageView chattingAvatarIv;

  @NonNull
  public final ImageView chattingStateIv;

  @NonNull
  public final RelativeLayout chattoContentLayout;

  /**
   * A nested binding object rather than a View: callers reach the included time row's children
   * through it.
   */
  @NonNull
  public final YkfsdkYkfChatitemTimeBinding includeTime;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar uploadingPb;

  @NonNull
  public final View viewFloatingLayer;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null guarantee
   * on every field.
   */
  private YkfsdkKfChatRowFileisviedoTxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chartToContainer, @NonNull ImageView chatContentIv,
      @NonNull ProgressBar chatContentPbProgress,
      @NonNull CircleProgressView chatContentPbProgress1, @NonNull FrameLayout chatToLayoutImg,
      @NonNull ImageView chattingAvatarIv, @NonNull ImageView chattingStateIv,
      @NonNull RelativeLayout chattoContentLayout,
      @NonNull YkfsdkYkfChatitemTimeBinding includeTime, @NonNull ImageView ivPlay,
      @NonNull ProgressBar uploadingPb, @NonNull View viewFloatingLayer) {
    this.rootView = rootView;
    this.chartToContainer = chartToContainer;
    this.chatContentIv = chatContentIv;
    this.chatContentPbProgress = chatContentPbProgress;
    this.chatContentPbProgress1 = chatContentPbProgress1;
    this.chatToLayoutImg = chatToLayoutImg;
    this.chattingAvatarIv = chattingAvatarIv;
    this.chattingStateIv = chattingStateIv;
    this.chattoContentLayout = chattoContentLayout;
    this.includeTime = includeTime;
    this.ivPlay = ivPlay;
    this.uploadingPb = uploadingPb;
    this.viewFloatingLayer = viewFloatingLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YkfsdkKfChatRowFileisviedoTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets layout params from it; false is always passed to
   * the inflater, and attaching is done by hand afterwards. attachToParent true therefore needs a
   * non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static YkfsdkKfChatRowFileisviedoTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ykfsdk_kf_chat_row_fileisviedo_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YkfsdkKfChatRowFileisviedoTxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before checking the result, so a break leaves id naming the
    // first missing view. Example: if every view up to chatting_state_iv is present but
    // chatto_content_layout is absent, the break happens there, later ids are never looked up, and
    // the message names chatto_content_layout.
    missingId: {
      id = R.id.chart_to_container;
      RelativeLayout chartToContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartToContainer == null) {
        break missingId;
      }

      id = R.id.chat_content_iv;
      ImageView chatContentIv = ViewBindings.findChildViewById(rootView, id);
      if (chatContentIv == null) {
        break missingId;
      }

      id = R.id.chat_content_pb_progress;
      ProgressBar chatContentPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatContentPbProgress == null) {
        break missingId;
      }

      id = R.id.chat_content_pb_progress1;
      CircleProgressView chatContentPbProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (chatContentPbProgress1 == null) {
        break missingId;
      }

      id = R.id.chat_to_layout_img;
      FrameLayout chatToLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (chatToLayoutImg == null) {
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
      // Built only after the included view is found; any exception from the nested bind propagates
      // as it is, not through the missing-id message below.
      YkfsdkYkfChatitemTimeBinding binding_includeTime = YkfsdkYkfChatitemTimeBinding.bind(includeTime);

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.uploading_pb;
      ProgressBar uploadingPb = ViewBindings.findChildViewById(rootView, id);
      if (uploadingPb == null) {
        break missingId;
      }

      id = R.id.view_floating_layer;
      View viewFloatingLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewFloatingLayer == null) {
        break missingId;
      }

      return new YkfsdkKfChatRowFileisviedoTxBinding((RelativeLayout) rootView, chartToContainer,
          chatContentIv, chatContentPbProgress, chatContentPbProgress1, chatToLayoutImg,
          chattingAvatarIv, chattingStateIv, chattoContentLayout, binding_includeTime, ivPlay,
          uploadingPb, viewFloatingLayer);
    }
    // Reached only through a break; turns the last stored id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
