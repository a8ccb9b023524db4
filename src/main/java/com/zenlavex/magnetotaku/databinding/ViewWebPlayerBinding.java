/*
 * Holds typed references to the views of the view_web_player layout so callers avoid repeated id
 * lookups. Instances come only from the static inflate or bind methods, because the constructor is
 * private. inflate creates the layout and hands its root to bind, which resolves each child id in
 * a fixed order and stops at the first one that is absent. The root must be a ConstraintLayout,
 * and it is exposed both through getRoot and through consWebParet, which refer to the same object.
 * All fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.ui.fluency.FluencyPlayButton;

import pl.droidsonroids.gif.GifImageView;

public final class ViewWebPlayerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is private so callers reach it only through
   * the ViewBinding interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout consWebParet;

  @NonNull
  public final ImageView ivWebPlayerFluency;

  /**
   * Typed as the app's FluencyPlayButton, so the view inflated under this id must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FluencyPlayButton ivWebPlayerFluencyRes;

  @NonNull
  public final ImageView ivWebPlayerFluencyTip;

  @NonNull
  public final ImageView ivWebPlayerImg;

  @NonNull
  public final LinearLayout llWebPlayerDeail;

  @NonNull
  public final LottieAnimationView lottieFluencyAnima;

  @NonNull
  public final NestedScrollView nesWebPlayerDeail;

  @NonNull
  public final RecyclerView rlvWebPlayerList;

  @NonNull
  public final TextView tvWebPlayerDate;

  @NonNull
  public final TextView tvWebPlayerDes;

  @NonNull
  public final TextView tvWebPlayerFrom;

  @NonNull
  public final TextView tvWebPlayerListTitle;

  @NonNull
  public final TextView tvWebPlayerTitle;

  @NonNull
  public final TextView tvWebPlayerType;

  @NonNull
  public final FrameLayout viewHolder;

  @NonNull
  public final View viewWebPlayerTouch;

  @NonNull
  public final ImageView webBottomBg;

  @NonNull
  public final ConstraintLayout webVideoBottomMenu;

  @NonNull
  public final TextView webVideoCurrentTime;

  @NonNull
  public final TextView webVideoEndTime;

  /**
   * Typed as GifImageView rather than ImageView; the same class-match rule applies, so changing
   * the layout tag to a plain ImageView breaks bind.
   */
  @NonNull
  public final GifImageView webVideoPlay;

  @NonNull
  public final ImageView webVideoReplayIcon;

  @NonNull
  public final SeekBar webVideoSeekBar;

  @NonNull
  public final TextView webVideoSpeed;

  @NonNull
  public final TextView webVideoSvip;

  @NonNull
  public final View webViewBottom;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null. Most
   * parameters share a type, so reordered arguments would still compile but store views in the
   * wrong fields.
   */
  private ViewWebPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consWebParet, @NonNull ImageView ivWebPlayerFluency,
      @NonNull FluencyPlayButton ivWebPlayerFluencyRes, @NonNull ImageView ivWebPlayerFluencyTip,
      @NonNull ImageView ivWebPlayerImg, @NonNull LinearLayout llWebPlayerDeail,
      @NonNull LottieAnimationView lottieFluencyAnima, @NonNull NestedScrollView nesWebPlayerDeail,
      @NonNull RecyclerView rlvWebPlayerList, @NonNull TextView tvWebPlayerDate,
      @NonNull TextView tvWebPlayerDes, @NonNull TextView tvWebPlayerFrom,
      @NonNull TextView tvWebPlayerListTitle, @NonNull TextView tvWebPlayerTitle,
      @NonNull TextView tvWebPlayerType, @NonNull FrameLayout viewHolder,
      @NonNull View viewWebPlayerTouch, @NonNull ImageView webBottomBg,
      @NonNull ConstraintLayout webVideoBottomMenu, @NonNull TextView webVideoCurrentTime,
      @NonNull TextView webVideoEndTime, @NonNull GifImageView webVideoPlay,
      @NonNull ImageView webVideoReplayIcon, @NonNull SeekBar webVideoSeekBar,
      @NonNull TextView webVideoSpeed, @NonNull TextView webVideoSvip,
      @NonNull View webViewBottom) {
    this.rootView = rootView;
    this.consWebParet = consWebParet;
    this.ivWebPlayerFluency = ivWebPlayerFluency;
    this.ivWebPlayerFluencyRes = ivWebPlayerFluencyRes;
    this.ivWebPlayerFluencyTip = ivWebPlayerFluencyTip;
    this.ivWebPlayerImg = ivWebPlayerImg;
    this.llWebPlayerDeail = llWebPlayerDeail;
    this.lottieFluencyAnima = lottieFluencyAnima;
    this.nesWebPlayerDeail = nesWebPlayerDeail;
    this.rlvWebPlayerList = rlvWebPlayerList;
    this.tvWebPlayerDate = tvWebPlayerDate;
    this.tvWebPlayerDes = tvWebPlayerDes;
    this.tvWebPlayerFrom = tvWebPlayerFrom;
    this.tvWebPlayerListTitle = tvWebPlayerListTitle;
    this.tvWebPlayerTitle = tvWebPlayerTitle;
    this.tvWebPlayerType = tvWebPlayerType;
    this.viewHolder = viewHolder;
    this.viewWebPlayerTouch = viewWebPlayerTouch;
    this.webBottomBg = webBottomBg;
    this.webVideoBottomMenu = webVideoBottomMenu;
    this.webVideoCurrentTime = webVideoCurrentTime;
    this.webVideoEndTime = webVideoEndTime;
    this.webVideoPlay = webVideoPlay;
    this.webVideoReplayIcon = webVideoReplayIcon;
    this.webVideoSeekBar = webVideoSeekBar;
    this.webVideoSpeed = webVideoSpeed;
    this.webVideoSvip = webVideoSvip;
    this.webViewBottom = webViewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false because with true the call would return the parent, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.view_web_player, parent, false);
    // When attachToParent is true the parent must not be null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewWebPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; a full pass returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Unchecked cast: if the layout root is not a ConstraintLayout, this throws
      // ClassCastException before any child id is checked.
      ConstraintLayout consWebParet = (ConstraintLayout) rootView;

      id = R.id.iv_web_player_fluency;
      // findChildViewById searches below the root and returns null when no view has the id; its
      // result is cast to the declared type, so a view with the right id but the wrong class fails
      // with ClassCastException rather than the missing-view error.
      ImageView ivWebPlayerFluency = ViewBindings.findChildViewById(rootView, id);
      if (ivWebPlayerFluency == null) {
        break missingId;
      }

      id = R.id.iv_web_player_fluency_res;
      FluencyPlayButton ivWebPlayerFluencyRes = ViewBindings.findChildViewById(rootView, id);
      if (ivWebPlayerFluencyRes == null) {
        break missingId;
      }

      id = R.id.iv_web_player_fluency_tip;
      ImageView ivWebPlayerFluencyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWebPlayerFluencyTip == null) {
        break missingId;
      }

      id = R.id.iv_web_player_img;
      ImageView ivWebPlayerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWebPlayerImg == null) {
        break missingId;
      }

      id = R.id.ll_web_player_deail;
      LinearLayout llWebPlayerDeail = ViewBindings.findChildViewById(rootView, id);
      if (llWebPlayerDeail == null) {
        break missingId;
      }

      id = R.id.lottie_fluency_anima;
      LottieAnimationView lottieFluencyAnima = ViewBindings.findChildViewById(rootView, id);
      if (lottieFluencyAnima == null) {
        break missingId;
      }

      id = R.id.nes_web_player_deail;
      NestedScrollView nesWebPlayerDeail = ViewBindings.findChildViewById(rootView, id);
      if (nesWebPlayerDeail == null) {
        break missingId;
      }

      id = R.id.rlv_web_player_list;
      RecyclerView rlvWebPlayerList = ViewBindings.findChildViewById(rootView, id);
      if (rlvWebPlayerList == null) {
        break missingId;
      }

      id = R.id.tv_web_player_date;
      TextView tvWebPlayerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayerDate == null) {
        break missingId;
      }

      id = R.id.tv_web_player_des;
      TextView tvWebPlayerDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayerDes == null) {
        break missingId;
      }

      id = R.id.tv_web_player_from;
      TextView tvWebPlayerFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayerFrom == null) {
        break missingId;
      }

      id = R.id.tv_web_player_list_title;
      TextView tvWebPlayerListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayerListTitle == null) {
        break missingId;
      }

      id = R.id.tv_web_player_title;
      TextView tvWebPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayerTitle == null) {
        break missingId;
      }

      id = R.id.tv_web_player_type;
      TextView tvWebPlayerType = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayerType == null) {
        break missingId;
      }

      id = R.id.view_holder;
      FrameLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.view_web_player_touch;
      View viewWebPlayerTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewWebPlayerTouch == null) {
        break missingId;
      }

      id = R.id.web_bottom_bg;
      ImageView webBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (webBottomBg == null) {
        break missingId;
      }

      id = R.id.web_video_bottom_menu;
      ConstraintLayout webVideoBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (webVideoBottomMenu == null) {
        break missingId;
      }

      id = R.id.web_video_currentTime;
      TextView webVideoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (webVideoCurrentTime == null) {
        break missingId;
      }

      id = R.id.web_video_endTime;
      TextView webVideoEndTime = ViewBindings.findChildViewById(rootView, id);
      if (webVideoEndTime == null) {
        break missingId;
      }

      id = R.id.web_video_play;
      GifImageView webVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (webVideoPlay == null) {
        break missingId;
      }

      id = R.id.web_video_replay_icon;
      ImageView webVideoReplayIcon = ViewBindings.findChildViewById(rootView, id);
      if (webVideoReplayIcon == null) {
        break missingId;
      }

      // Lookups run in this fixed order and the first absent id ends the search: if
      // web_video_seekBar and web_view_bottom were both missing, only web_video_seekBar would be
      // named in the exception.
      id = R.id.web_video_seekBar;
      SeekBar webVideoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (webVideoSeekBar == null) {
        break missingId;
      }

      id = R.id.web_video_speed;
      TextView webVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (webVideoSpeed == null) {
        break missingId;
      }

      id = R.id.web_video_svip;
      TextView webVideoSvip = ViewBindings.findChildViewById(rootView, id);
      if (webVideoSvip == null) {
        break missingId;
      }

      id = R.id.web_view_bottom;
      View webViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (webViewBottom == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already passed as
      // consWebParet.
      return new ViewWebPlayerBinding((ConstraintLayout) rootView, consWebParet, ivWebPlayerFluency,
          ivWebPlayerFluencyRes, ivWebPlayerFluencyTip, ivWebPlayerImg, llWebPlayerDeail,
          lottieFluencyAnima, nesWebPlayerDeail, rlvWebPlayerList, tvWebPlayerDate, tvWebPlayerDes,
          tvWebPlayerFrom, tvWebPlayerListTitle, tvWebPlayerTitle, tvWebPlayerType, viewHolder,
          viewWebPlayerTouch, webBottomBg, webVideoBottomMenu, webVideoCurrentTime, webVideoEndTime,
          webVideoPlay, webVideoReplayIcon, webVideoSeekBar, webVideoSpeed, webVideoSvip,
          webViewBottom);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName expands
    // it to the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need not catch it; it means the layout file
    // and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
