/*
 * Maps the ykfsdk_kf_chat_row_newcard_info_tx layout onto sixteen typed final fields plus the
 * root, one of them a nested binding for the included time row. Callers either inflate the layout,
 * which feeds the new tree to bind, or call bind on a tree they already have. bind resolves each
 * id in field declaration order. It either returns a fully populated instance through the private
 * constructor or throws a NullPointerException naming the first id it could not find; nothing is
 * partially bound or cached.
 */
package com.m7.imkfsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m7.imkfsdk.R;

public final class YkfsdkKfChatRowNewcardInfoTxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chartFromContainer;

  @NonNull
  public final TextView chatfromTvName;

  @NonNull
  public final ImageView chattingAvatarIv;

  @NonNull
  public final ImageView chattingStateIv;

  /**
   * A ConstraintLayout from the androidx library, unlike the platform containers used for the
   * other children here.
   */
  @NonNull
  public final ConstraintLayout chattingTextRoot;

  @NonNull
  public final YkfsdkYkfChatitemTimeBinding includeTime;

  @NonNull
  public final ImageView ivChildImg;

  @NonNull
  public final LinearLayout kfChatRichLin;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llOtherTitle;

  /**
   * Bound to the id tv_child_; the field name drops the trailing underscore, so the two do not
   * match textually.
   */
  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvLogisticsTxNum;

  @NonNull
  public final TextView tvLogisticsTxPrice;

  @NonNull
  public final TextView tvLogisticsTxState;

  /**
   * Required like every other child; a layout without uploading_pb cannot be bound at all.
   */
  @NonNull
  public final ProgressBar uploadingPb;

  private YkfsdkKfChatRowNewcardInfoTxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chartFromContainer, @NonNull TextView chatfromTvName,
      @NonNull ImageView chattingAvatarIv, @NonNull ImageView chattingStateIv,
      @NonNull ConstraintLayout chattingTextRoot,
      @NonNull YkfsdkYkfChatitemTimeBinding includeTime, @NonNull ImageView ivChildImg,
      @NonNull LinearLayout kfChatRichLin, @NonNull View line, @NonNull LinearLayout llOtherTitle,
      @NonNull TextView tvChild, @NonNull TextView tvChildTitle,
      @NonNull TextView tvLogisticsTxNum, @NonNull TextView tvLogisticsTxPrice,
      @NonNull TextView tvLogisticsTxState, @NonNull ProgressBar uploadingPb) {
    this.rootView = rootView;
    this.chartFromContainer = chartFromContainer;
    this.chatfromTvName = chatfromTvName;
    this.chattingAvatarIv = chattingAvatarIv;
    this.chattingStateIv = chattingStateIv;
    this.chattingTextRoot = chattingTextRoot;
    this.includeTime = includeTime;
    this.ivChildImg = ivChildImg;
    this.kfChatRichLin = kfChatRichLin;
    this.line = line;
    this.llOtherTitle = llOtherTitle;
    this.tvChild = tvChild;
    this.tvChildTitle = tvChildTitle;
    this.tvLogisticsTxNum = tvLogisticsTxNum;
    this.tvLogisticsTxPrice = tvLogisticsTxPrice;
    this.tvLogisticsTxState = tvLogisticsTxState;
    this.uploadingPb = uploadingPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating a standalone row with no parent, so the root gets no layout params from
   * a container until some caller adds it to one.
   */
  @NonNull
  public static YkfsdkKfChatRowNewcardInfoTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while the false flag keeps
   * it detached. Attaching is then done by addView only when asked, and needs a non-null parent.
   */
  @NonNull
  public static YkfsdkKfChatRowNewcardInfoTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ykfsdk_kf_chat_row_newcard_info_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YkfsdkKfChatRowNewcardInfoTxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before the lookup, so on a break id holds the failing entry. Traced: a
    // layout lacking only kf_chat_rich_lin passes the first seven checks, breaks at the eighth,
    // and the exception message carries kf_chat_rich_lin's resource name; line through
    // uploading_pb are never searched.
    missingId: {
      id = R.id.chart_from_container;
      RelativeLayout chartFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartFromContainer == null) {
        break missingId;
      }

      id = R.id.chatfrom_tv_name;
      TextView chatfromTvName = ViewBindings.findChildViewById(rootView, id);
      if (chatfromTvName == null) {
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

      id = R.id.chatting_text_root;
      ConstraintLayout chattingTextRoot = ViewBindings.findChildViewById(rootView, id);
      if (chattingTextRoot == null) {
        break missingId;
      }

      id = R.id.include_time;
      View includeTime = ViewBindings.findChildViewById(rootView, id);
      if (includeTime == null) {
        break missingId;
      }
      // Binding the included view here means a fault inside the time row surfaces from the nested
      // bind, not from this method's missing-id message.
      YkfsdkYkfChatitemTimeBinding binding_includeTime = YkfsdkYkfChatitemTimeBinding.bind(includeTime);

      id = R.id.iv_child_img;
      ImageView ivChildImg = ViewBindings.findChildViewById(rootView, id);
      if (ivChildImg == null) {
        break missingId;
      }

      id = R.id.kf_chat_rich_lin;
      LinearLayout kfChatRichLin = ViewBindings.findChildViewById(rootView, id);
      if (kfChatRichLin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_other_title;
      LinearLayout llOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_child_;
      TextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_logistics_tx_num;
      TextView tvLogisticsTxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTxNum == null) {
        break missingId;
      }

      id = R.id.tv_logistics_tx_price;
      TextView tvLogisticsTxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTxPrice == null) {
        break missingId;
      }

      id = R.id.tv_logistics_tx_state;
      TextView tvLogisticsTxState = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTxState == null) {
        break missingId;
      }

      id = R.id.uploading_pb;
      ProgressBar uploadingPb = ViewBindings.findChildViewById(rootView, id);
      if (uploadingPb == null) {
        break missingId;
      }

      // All sixteen children were found, so the instance is complete; the root is cast to
      // RelativeLayout, which fails for any other root type.
      return new YkfsdkKfChatRowNewcardInfoTxBinding((RelativeLayout) rootView, chartFromContainer,
          chatfromTvName, chattingAvatarIv, chattingStateIv, chattingTextRoot, binding_includeTime,
          ivChildImg, kfChatRichLin, line, llOtherTitle, tvChild, tvChildTitle, tvLogisticsTxNum,
          tvLogisticsTxPrice, tvLogisticsTxState, uploadingPb);
    }
    // Reachable only by a break; getResourceName turns the numeric id into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
