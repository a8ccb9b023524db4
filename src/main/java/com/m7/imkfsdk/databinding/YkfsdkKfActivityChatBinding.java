/*
 * Inflates or wraps the ykfsdk_kf_activity_chat layout and keeps typed references to twenty-eight
 * of its views, twenty-seven of them found by id. They include platform widgets, a RecyclerView,
 * panel-switching views from com.effective.android.panel, and the module's ChatListView and
 * AudioRecorderButton. bind looks the views up one by one and stops at the first absent id,
 * throwing a NullPointerException that names it; only when every lookup succeeds is the private
 * constructor called. The root is held twice, as rootView and as rootLayout, both the same
 * RelativeLayout. All fields are final and set once, so a binding never changes after bind
 * returns.
 */
package com.m7.imkfsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.m7.imkfsdk.R;
import com.m7.imkfsdk.recordbutton.AudioRecorderButton;
import com.m7.imkfsdk.view.ChatListView;

public final class YkfsdkKfActivityChatBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind sets it to the same object as the public rootLayout
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barBottom;

  @NonNull
  public final RelativeLayout chatEdittextLayout;

  @NonNull
  public final ImageView chatEmojiNormal;

  @NonNull
  public final EditText chatInput;

  /**
   * Module type: bind assigns the chat_list view straight to it, so the layout must hold this
   * class or a subclass at that id.
   */
  @NonNull
  public final ChatListView chatList;

  @NonNull
  public final Button chatMore;

  @NonNull
  public final AudioRecorderButton chatPressToSpeak;

  @NonNull
  public final LinearLayout chatQueueLl;

  @NonNull
  public final TextView chatQueueTv;

  @NonNull
  public final Button chatSend;

  @NonNull
  public final Button chatSetModeKeyboard;

  @NonNull
  public final Button chatSetModeVoice;

  @NonNull
  public final RelativeLayout chatTitle;

  @NonNull
  public final TextView chatTvBack;

  @NonNull
  public final TextView chatTvConvert;

  @NonNull
  public final RelativeLayout checkRobotFloat;

  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final LinearLayout floatButton;

  @NonNull
  public final LinearLayout llBottomIntercept;

  @NonNull
  public final LinearLayout llHintView;

  @NonNull
  public final TextView otherName;

  /**
   * panelAddition and panelEmotion share the PanelView type and differ only by id: panel_addition
   * and panel_emotion.
   */
  @NonNull
  public final PanelView panelAddition;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final LinearLayout rlBottom;

  /**
   * Not looked up by id; it is the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvTagLabel;

  private YkfsdkKfActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barBottom, @NonNull RelativeLayout chatEdittextLayout,
      @NonNull ImageView chatEmojiNormal, @NonNull EditText chatInput,
      @NonNull ChatListView chatList, @NonNull Button chatMore,
      @NonNull AudioRecorderButton chatPressToSpeak, @NonNull LinearLayout chatQueueLl,
      @NonNull TextView chatQueueTv, @NonNull Button chatSend, @NonNull Button chatSetModeKeyboard,
      @NonNull Button chatSetModeVoice, @NonNull RelativeLayout chatTitle,
      @NonNull TextView chatTvBack, @NonNull TextView chatTvConvert,
      @NonNull RelativeLayout checkRobotFloat, @NonNull LinearContentContainer contentView,
      @NonNull LinearLayout floatButton, @NonNull LinearLayout llBottomIntercept,
      @NonNull LinearLayout llHintView, @NonNull TextView otherName,
      @NonNull PanelView panelAddition, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmotion, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvTagLabel) {
    // Assignments only; no view is checked or changed here, so all validation lives in bind.
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.chatEdittextLayout = chatEdittextLayout;
    this.chatEmojiNormal = chatEmojiNormal;
    this.chatInput = chatInput;
    this.chatList = chatList;
    this.chatMore = chatMore;
    this.chatPressToSpeak = chatPressToSpeak;
    this.chatQueueLl = chatQueueLl;
    this.chatQueueTv = chatQueueTv;
    this.chatSend = chatSend;
    this.chatSetModeKeyboard = chatSetModeKeyboard;
    this.chatSetModeVoice = chatSetModeVoice;
    this.chatTitle = chatTitle;
    this.chatTvBack = chatTvBack;
    this.chatTvConvert = chatTvConvert;
    this.checkRobotFloat = checkRobotFloat;
    this.contentView = contentView;
    this.floatButton = floatButton;
    this.llBottomIntercept = llBottomIntercept;
    this.llHintView = llHintView;
    this.otherName = otherName;
    this.panelAddition = panelAddition;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.rlBottom = rlBottom;
    this.rootLayout = rootLayout;
    this.rvTagLabel = rvTagLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as RelativeLayout, narrowing the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static YkfsdkKfActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and attaching
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YkfsdkKfActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root rather than parent, which bind
    // needs. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.ykfsdk_kf_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether root came from inflate or from an existing hierarchy, so callers
    // that already hold an inflated view can call bind directly.
    return bind(root);
  }

  @NonNull
  public static YkfsdkKfActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, alphabetical by id. When several views are absent, only the
    // first one checked is reported, since each break leaves id set to that view's id.
    missingId: {
      id = R.id.bar_bottom;
      LinearLayout barBottom = ViewBindings.findChildViewById(rootView, id);
      if (barBottom == null) {
        break missingId;
      }

      id = R.id.chat_edittext_layout;
      RelativeLayout chatEdittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatEdittextLayout == null) {
        break missingId;
      }

      id = R.id.chat_emoji_normal;
      ImageView chatEmojiNormal = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiNormal == null) {
        break missingId;
      }

      id = R.id.chat_input;
      EditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_list;
      // findChildViewById is generic, so the type comes from this variable. A chat_list view of
      // another class throws ClassCastException here, not the missing-view exception.
      ChatListView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_more;
      Button chatMore = ViewBindings.findChildViewById(rootView, id);
      if (chatMore == null) {
        break missingId;
      }

      id = R.id.chat_press_to_speak;
      AudioRecorderButton chatPressToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (chatPressToSpeak == null) {
        break missingId;
      }

      id = R.id.chat_queue_ll;
      LinearLayout chatQueueLl = ViewBindings.findChildViewById(rootView, id);
      if (chatQueueLl == null) {
        break missingId;
      }

      id = R.id.chat_queue_tv;
      TextView chatQueueTv = ViewBindings.findChildViewById(rootView, id);
      if (chatQueueTv == null) {
        break missingId;
      }

      id = R.id.chat_send;
      Button chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      id = R.id.chat_set_mode_keyboard;
      Button chatSetModeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (chatSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.chat_set_mode_voice;
      Button chatSetModeVoice = ViewBindings.findChildViewById(rootView, id);
      if (chatSetModeVoice == null) {
        break missingId;
      }

      id = R.id.chat_title;
      RelativeLayout chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.chat_tv_back;
      TextView chatTvBack = ViewBindings.findChildViewById(rootView, id);
      if (chatTvBack == null) {
        break missingId;
      }

      id = R.id.chat_tv_convert;
      TextView chatTvConvert = ViewBindings.findChildViewById(rootView, id);
      if (chatTvConvert == null) {
        break missingId;
      }

      id = R.id.check_robot_float;
      RelativeLayout checkRobotFloat = ViewBindings.findChildViewById(rootView, id);
      if (checkRobotFloat == null) {
        break missingId;
      }

      id = R.id.content_view;
      // The same rule holds for the panel library types below: a mismatched class at content_view,
      // panel_addition, panel_container, panel_emotion or panel_switch_layout fails with
      // ClassCastException.
      LinearContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.float_button;
      LinearLayout floatButton = ViewBindings.findChildViewById(rootView, id);
      if (floatButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom_intercept;
      LinearLayout llBottomIntercept = ViewBindings.findChildViewById(rootView, id);
      if (llBottomIntercept == null) {
        break missingId;
      }

      id = R.id.ll_hintView;
      LinearLayout llHintView = ViewBindings.findChildViewById(rootView, id);
      if (llHintView == null) {
        break missingId;
      }

      id = R.id.other_name;
      TextView otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.panel_addition;
      PanelView panelAddition = ViewBindings.findChildViewById(rootView, id);
      if (panelAddition == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root itself is reused for rootLayout. This cast runs before the rv_tag_label lookup,
      // so with a root of another type the cast fails first and a missing rv_tag_label is never
      // reported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_tag_label;
      RecyclerView rvTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvTagLabel == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the root is cast again here, giving
      // the same object already held in rootLayout.
      return new YkfsdkKfActivityChatBinding((RelativeLayout) rootView, barBottom,
          chatEdittextLayout, chatEmojiNormal, chatInput, chatList, chatMore, chatPressToSpeak,
          chatQueueLl, chatQueueTv, chatSend, chatSetModeKeyboard, chatSetModeVoice, chatTitle,
          chatTvBack, chatTvConvert, checkRobotFloat, contentView, floatButton, llBottomIntercept,
          llHintView, otherName, panelAddition, panelContainer, panelEmotion, panelSwitchLayout,
          rlBottom, rootLayout, rvTagLabel);
    }
    // id still holds the view id of the lookup that broke out; getResourceName turns it into a
    // readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
