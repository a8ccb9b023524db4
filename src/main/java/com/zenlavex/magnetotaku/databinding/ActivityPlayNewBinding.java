/*
 * Binds the activity_play_new layout to typed Java references, so callers reach its views through
 * fields instead of repeated lookups. A caller either inflates the layout with one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by resource ID in a fixed order. Only when every lookup
 * succeeds does it call the private constructor, which stores the views in public final fields.
 * The binding holds no other state, and the first absent view aborts binding with a
 * NullPointerException naming that ID.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.PlayerLoadingView;
import com.zenlavex.magnetotaku.videoPlayer.TopSpeedView;
import com.zenlavex.magnetotaku.videoPlayer.svip.SvipLoadingView;
import com.zenlavex.magnetotaku.wedget.CustomerView.MiaoCircleProgress;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding, so getRoot is the one accessor that code working with any binding relies
 * on; every other view is reached through the named fields. Instances cannot change after
 * construction, because every field is final and the private constructor assigns each one once.
 */
public final class ActivityPlayNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appVideoBottomBox;

  @NonNull
  public final TextView appVideoBrightness;

  @NonNull
  public final LinearLayout appVideoBrightnessBox;

  @NonNull
  public final ImageView appVideoBrightnessIcon;

  @NonNull
  public final FrameLayout appVideoCenterBox;

  @NonNull
  public final TextView appVideoCurrentTime;

  @NonNull
  public final TextView appVideoEndTime;

  @NonNull
  public final TextView appVideoFastForward;

  @NonNull
  public final TextView appVideoFastForwardAll;

  @NonNull
  public final LinearLayout appVideoFastForwardBox;

  @NonNull
  public final TextView appVideoFastForwardTarget;

  @NonNull
  public final ProgressBar appVideoLoading;

  @NonNull
  public final ImageView appVideoNext;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library rather than a plain ImageView. The
   * view declared under app_video_play in the layout must be that class or a subclass, or the
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final GifImageView appVideoPlay;

  @NonNull
  public final LinearLayout appVideoReplay;

  @NonNull
  public final ImageView appVideoReplayIcon;

  /**
   * Two separate SeekBars are bound, appVideoSeekBar and appVideoSeekBarCache. Each comes from its
   * own ID lookup, so code that drives one does not touch the other.
   */
  @NonNull
  public final SeekBar appVideoSeekBar;

  @NonNull
  public final SeekBar appVideoSeekBarCache;

  @NonNull
  public final ImageView appVideoToVipCenter;

  @NonNull
  public final TextView appVideoVolume;

  @NonNull
  public final LinearLayout appVideoVolumeBox;

  @NonNull
  public final ImageView appVideoVolumeIcon;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final RelativeLayout centerPlayLay;

  @NonNull
  public final TextView guideSvip;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final ImageView headerLayBg;

  @NonNull
  public final ImageView ibtnBack;

  @NonNull
  public final ImageView ivPlayerSwicth;

  @NonNull
  public final TextView jumpTips;

  @NonNull
  public final LinearLayout llPlayerSwitch;

  @NonNull
  public final RelativeLayout llPlayerSwitchTip;

  /**
   * The field's declared type is the app's own PlayerLoadingView class. A layout that puts any
   * other view type under loading_player fails when bind casts the lookup result.
   */
  @NonNull
  public final PlayerLoadingView loadingPlayer;

  @NonNull
  public final ImageView lockBtn;

  /**
   * Refers to the same object as rootView. bind assigns it by casting the root rather than by a
   * child lookup, so the two fields are always identical.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final LinearLayout menuLay;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final ImageView playBack15s;

  @NonNull
  public final ImageView playBigBtn;

  @NonNull
  public final ImageView playCollect;

  @NonNull
  public final ImageView playDownload;

  @NonNull
  public final ImageView playFeedback;

  @NonNull
  public final ImageView playForward15s;

  @NonNull
  public final ImageView playPip;

  @NonNull
  public final ImageView playPush;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final TextView speed;

  /**
   * Declared as TopSpeedView. As with the other custom types, the layout entry for speed_view must
   * be an instance of this class for binding to succeed.
   */
  @NonNull
  public final TopSpeedView speedView;

  @NonNull
  public final SvipLoadingView svipLoading;

  @NonNull
  public final ImageView svipTipsBtn;

  @NonNull
  public final RelativeLayout svipTipsBtnLay;

  @NonNull
  public final RelativeLayout svipTipsBtnLayNew;

  @NonNull
  public final TextView svipTipsTv;

  @NonNull
  public final TextView svipTipsTvNew;

  @NonNull
  public final RelativeLayout touchArea;

  @NonNull
  public final TextView trySupremeTime;

  @NonNull
  public final MiaoCircleProgress trySvipProgress;

  @NonNull
  public final TextView tvPlayerSwitch;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ImageView tvVedioPlaySvipTip;

  @NonNull
  public final FrameLayout viewHolder;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate.
   * Arguments arrive in the same order bind passes them. Every one has already been null-checked,
   * so the constructor stores them without checking again.
   */
  private ActivityPlayNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appVideoBottomBox, @NonNull TextView appVideoBrightness,
      @NonNull LinearLayout appVideoBrightnessBox, @NonNull ImageView appVideoBrightnessIcon,
      @NonNull FrameLayout appVideoCenterBox, @NonNull TextView appVideoCurrentTime,
      @NonNull TextView appVideoEndTime, @NonNull TextView appVideoFastForward,
      @NonNull TextView appVideoFastForwardAll, @NonNull LinearLayout appVideoFastForwardBox,
      @NonNull TextView appVideoFastForwardTarget, @NonNull ProgressBar appVideoLoading,
      @NonNull ImageView appVideoNext, @NonNull GifImageView appVideoPlay,
      @NonNull LinearLayout appVideoReplay, @NonNull ImageView appVideoReplayIcon,
      @NonNull SeekBar appVideoSeekBar, @NonNull SeekBar appVideoSeekBarCache,
      @NonNull ImageView appVideoToVipCenter, @NonNull TextView appVideoVolume,
      @NonNull LinearLayout appVideoVolumeBox, @NonNull ImageView appVideoVolumeIcon,
      @NonNull ImageView bottomBg, @NonNull RelativeLayout bottomLay,
      @NonNull RelativeLayout centerPlayLay, @NonNull TextView guideSvip,
      @NonNull RelativeLayout headerLay, @NonNull ImageView headerLayBg, @NonNull ImageView ibtnBack,
      @NonNull ImageView ivPlayerSwicth, @NonNull TextView jumpTips,
      @NonNull LinearLayout llPlayerSwitch, @NonNull RelativeLayout llPlayerSwitchTip,
      @NonNull PlayerLoadingView loadingPlayer, @NonNull ImageView lockBtn,
      @NonNull RelativeLayout mainLay, @NonNull LinearLayout menuLay, @NonNull ImageView moreMenu,
      @NonNull ImageView playBack15s, @NonNull ImageView playBigBtn,
      @NonNull ImageView playCollect, @NonNull ImageView playDownload,
      @NonNull ImageView playFeedback, @NonNull ImageView playForward15s,
      @NonNull ImageView playPip, @NonNull ImageView playPush, @NonNull ImageView rotate,
      @NonNull TextView speed, @NonNull TopSpeedView speedView,
      @NonNull SvipLoadingView svipLoading, @NonNull ImageView svipTipsBtn,
      @NonNull RelativeLayout svipTipsBtnLay, @NonNull RelativeLayout svipTipsBtnLayNew,
      @NonNull TextView svipTipsTv, @NonNull TextView svipTipsTvNew,
      @NonNull RelativeLayout touchArea, @NonNull TextView trySupremeTime,
      @NonNull MiaoCircleProgress trySvipProgress, @NonNull TextView tvPlayerSwitch,
      @NonNull TextView tvTopTitle, @NonNull ImageView tvVedioPlaySvipTip,
      @NonNull FrameLayout viewHolder) {
    this.rootView = rootView;
    this.appVideoBottomBox = appVideoBottomBox;
    this.appVideoBrightness = appVideoBrightness;
    this.appVideoBrightnessBox = appVideoBrightnessBox;
    this.appVideoBrightnessIcon = appVideoBrightnessIcon;
    this.appVideoCenterBox = appVideoCenterBox;
    this.appVideoCurrentTime = appVideoCurrentTime;
    this.appVideoEndTime = appVideoEndTime;
    this.appVideoFastForward = appVideoFastForward;
    this.appVideoFastForwardAll = appVideoFastForwardAll;
    this.appVideoFastForwardBox = appVideoFastForwardBox;
    this.appVideoFastForwardTarget = appVideoFastForwardTarget;
    this.appVideoLoading = appVideoLoading;
    this.appVideoNext = appVideoNext;
    this.appVideoPlay = appVideoPlay;
    this.appVideoReplay = appVideoReplay;
    this.appVideoReplayIcon = appVideoReplayIcon;
    this.appVideoSeekBar = appVideoSeekBar;
    this.appVideoSeekBarCache = appVideoSeekBarCache;
    this.appVideoToVipCenter = appVideoToVipCenter;
    this.appVideoVolume = appVideoVolume;
    this.appVideoVolumeBox = appVideoVolumeBox;
    this.appVideoVolumeIcon = appVideoVolumeIcon;
    this.bottomBg = bottomBg;
    this.bottomLay = bottomLay;
    this.centerPlayLay = centerPlayLay;
    this.guideSvip = guideSvip;
    this.headerLay = headerLay;
    this.headerLayBg = headerLayBg;
    this.ibtnBack = ibtnBack;
    this.ivPlayerSwicth = ivPlayerSwicth;
    this.jumpTips = jumpTips;
    this.llPlayerSwitch = llPlayerSwitch;
    this.llPlayerSwitchTip = llPlayerSwitchTip;
    this.loadingPlayer = loadingPlayer;
    this.lockBtn = lockBtn;
    this.mainLay = mainLay;
    this.menuLay = menuLay;
    this.moreMenu = moreMenu;
    this.playBack15s = playBack15s;
    this.playBigBtn = playBigBtn;
    this.playCollect = playCollect;
    this.playDownload = playDownload;
    this.playFeedback = playFeedback;
    this.playForward15s = playForward15s;
    this.playPip = playPip;
    this.playPush = playPush;
    this.rotate = rotate;
    this.speed = speed;
    this.speedView = speedView;
    this.svipLoading = svipLoading;
    this.svipTipsBtn = svipTipsBtn;
    this.svipTipsBtnLay = svipTipsBtnLay;
    this.svipTipsBtnLayNew = svipTipsBtnLayNew;
    this.svipTipsTv = svipTipsTv;
    this.svipTipsTvNew = svipTipsTvNew;
    this.touchArea = touchArea;
    this.trySupremeTime = trySupremeTime;
    this.trySvipProgress = trySvipProgress;
    this.tvPlayerSwitch = tvPlayerSwitch;
    this.tvTopTitle = tvTopTitle;
    this.tvVedioPlaySvipTip = tvVedioPlaySvipTip;
    this.viewHolder = viewHolder;
  }

  /**
   * Returns the narrower type RelativeLayout instead of View, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. The root gets no
   * layout params from a parent; it is meant for cases such as passing the root to setContentView.
   */
  @NonNull
  public static ActivityPlayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the attach step calls
   * parent.addView directly. With a null parent and true, the call ends in a NullPointerException.
   */
  @NonNull
  public static ActivityPlayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout's own root
    // and not the parent. bind needs that root to find the children and to cast it to
    // RelativeLayout. A non-null parent is still passed so the inflater can build matching layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_play_new, parent, false);
    // The attach step is done by hand after inflating, which keeps the result of inflate pointing
    // at the layout root whether or not the caller asked for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation runs first, so a layout missing a required view still fails here, inside inflate,
    // with the same exception bind throws.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree whose root is a RelativeLayout and which contains
   * every required ID. It throws a NullPointerException if a child is absent, and a
   * ClassCastException if a child or the root has an incompatible type.
   */
  @NonNull
  public static ActivityPlayNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error code below. The variable id always holds the ID that was being looked up at that
    // moment.
    missingId: {
      // id is updated before each lookup so that, if this lookup fails, the error message names
      // this ID and not the previous one.
      id = R.id.app_video_bottom_box;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no match exists. The result is cast to the declared local type at the
      // assignment, so a view of the wrong class raises a ClassCastException here rather than a
      // null.
      RelativeLayout appVideoBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBottomBox == null) {
        // Leaves the block at once, so no later IDs are looked up. Only the first missing view in
        // this fixed order is ever reported, even when several are absent.
        break missingId;
      }

      // Example: if app_video_bottom_box is present but app_video_brightness is missing, id is set
      // to R.id.app_video_brightness, this lookup returns null, and the break sends that ID to the
      // error message.
      id = R.id.app_video_brightness;
      TextView appVideoBrightness = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightness == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_box;
      LinearLayout appVideoBrightnessBox = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightnessBox == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_icon;
      ImageView appVideoBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightnessIcon == null) {
        break missingId;
      }

      id = R.id.app_video_center_box;
      FrameLayout appVideoCenterBox = ViewBindings.findChildViewById(rootView, id);
      if (appVideoCenterBox == null) {
        break missingId;
      }

      id = R.id.app_video_currentTime;
      TextView appVideoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (appVideoCurrentTime == null) {
        break missingId;
      }

      id = R.id.app_video_endTime;
      TextView appVideoEndTime = ViewBindings.findChildViewById(rootView, id);
      if (appVideoEndTime == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward;
      TextView appVideoFastForward = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFastForward == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_all;
      TextView appVideoFastForwardAll = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFastForwardAll == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_box;
      LinearLayout appVideoFastForwardBox = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFastForwardBox == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_target;
      TextView appVideoFastForwardTarget = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFastForwardTarget == null) {
        break missingId;
      }

      id = R.id.app_video_loading;
      ProgressBar appVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (appVideoLoading == null) {
        break missingId;
      }

      id = R.id.app_video_next;
      ImageView appVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (appVideoNext == null) {
        break missingId;
      }

      id = R.id.app_video_play;
      // The assignment to GifImageView is where a mismatch with the layout shows up, as a
      // ClassCastException, before any null check.
      GifImageView appVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (appVideoPlay == null) {
        break missingId;
      }

      id = R.id.app_video_replay;
      LinearLayout appVideoReplay = ViewBindings.findChildViewById(rootView, id);
      if (appVideoReplay == null) {
        break missingId;
      }

      id = R.id.app_video_replay_icon;
      ImageView appVideoReplayIcon = ViewBindings.findChildViewById(rootView, id);
      if (appVideoReplayIcon == null) {
        break missingId;
      }

      id = R.id.app_video_seekBar;
      // The main seek bar is looked up before the cache seek bar, so if both are missing only
      // app_video_seekBar is reported.
      SeekBar appVideoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (appVideoSeekBar == null) {
        break missingId;
      }

      id = R.id.app_video_seekBar_cache;
      SeekBar appVideoSeekBarCache = ViewBindings.findChildViewById(rootView, id);
      if (appVideoSeekBarCache == null) {
        break missingId;
      }

      id = R.id.app_video_to_vip_center;
      ImageView appVideoToVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (appVideoToVipCenter == null) {
        break missingId;
      }

      id = R.id.app_video_volume;
      TextView appVideoVolume = ViewBindings.findChildViewById(rootView, id);
      if (appVideoVolume == null) {
        break missingId;
      }

      id = R.id.app_video_volume_box;
      LinearLayout appVideoVolumeBox = ViewBindings.findChildViewById(rootView, id);
      if (appVideoVolumeBox == null) {
        break missingId;
      }

      id = R.id.app_video_volume_icon;
      ImageView appVideoVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (appVideoVolumeIcon == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.center_play_lay;
      RelativeLayout centerPlayLay = ViewBindings.findChildViewById(rootView, id);
      if (centerPlayLay == null) {
        break missingId;
      }

      id = R.id.guide_svip;
      TextView guideSvip = ViewBindings.findChildViewById(rootView, id);
      if (guideSvip == null) {
        break missingId;
      }

      id = R.id.header_lay;
      RelativeLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.header_lay_bg;
      ImageView headerLayBg = ViewBindings.findChildViewById(rootView, id);
      if (headerLayBg == null) {
        break missingId;
      }

      id = R.id.ibtn_back;
      ImageView ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.iv_player_swicth;
      ImageView ivPlayerSwicth = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerSwicth == null) {
        break missingId;
      }

      id = R.id.jump_tips;
      TextView jumpTips = ViewBindings.findChildViewById(rootView, id);
      if (jumpTips == null) {
        break missingId;
      }

      id = R.id.ll_player_switch;
      LinearLayout llPlayerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerSwitch == null) {
        break missingId;
      }

      id = R.id.ll_player_switch_tip;
      RelativeLayout llPlayerSwitchTip = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerSwitchTip == null) {
        break missingId;
      }

      id = R.id.loading_player;
      // A view under loading_player that is not a PlayerLoadingView fails at this assignment with
      // a ClassCastException instead of reaching the null check.
      PlayerLoadingView loadingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlayer == null) {
        break missingId;
      }

      id = R.id.lock_btn;
      ImageView lockBtn = ViewBindings.findChildViewById(rootView, id);
      if (lockBtn == null) {
        break missingId;
      }

      // Takes the root directly instead of searching for it, because findChildViewById only
      // searches below the root. id is left unchanged, so a failed cast here throws
      // ClassCastException rather than reporting a missing ID.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      // Lookups resume after the root cast; the error path reports menu_lay if it is absent.
      id = R.id.menu_lay;
      LinearLayout menuLay = ViewBindings.findChildViewById(rootView, id);
      if (menuLay == null) {
        break missingId;
      }

      id = R.id.more_menu;
      ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.play_back_15s;
      ImageView playBack15s = ViewBindings.findChildViewById(rootView, id);
      if (playBack15s == null) {
        break missingId;
      }

      id = R.id.play_big_btn;
      ImageView playBigBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBigBtn == null) {
        break missingId;
      }

      id = R.id.play_collect;
      ImageView playCollect = ViewBindings.findChildViewById(rootView, id);
      if (playCollect == null) {
        break missingId;
      }

      id = R.id.play_download;
      ImageView playDownload = ViewBindings.findChildViewById(rootView, id);
      if (playDownload == null) {
        break missingId;
      }

      id = R.id.play_feedback;
      ImageView playFeedback = ViewBindings.findChildViewById(rootView, id);
      if (playFeedback == null) {
        break missingId;
      }

      id = R.id.play_forward_15s;
      ImageView playForward15s = ViewBindings.findChildViewById(rootView, id);
      if (playForward15s == null) {
        break missingId;
      }

      id = R.id.play_pip;
      ImageView playPip = ViewBindings.findChildViewById(rootView, id);
      if (playPip == null) {
        break missingId;
      }

      id = R.id.play_push;
      ImageView playPush = ViewBindings.findChildViewById(rootView, id);
      if (playPush == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_view;
      // speed_view must resolve to a TopSpeedView; the TextView bound as speed just above is a
      // separate ID.
      TopSpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.svip_loading;
      // Like the other custom-typed fields, a view of another class under svip_loading fails with
      // a ClassCastException at this assignment.
      SvipLoadingView svipLoading = ViewBindings.findChildViewById(rootView, id);
      if (svipLoading == null) {
        break missingId;
      }

      id = R.id.svip_tips_btn;
      ImageView svipTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (svipTipsBtn == null) {
        break missingId;
      }

      id = R.id.svip_tips_btn_lay;
      RelativeLayout svipTipsBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (svipTipsBtnLay == null) {
        break missingId;
      }

      // The layouts with a plain name and with the New suffix are bound by separate IDs, and both
      // must exist in the layout for binding to succeed.
      id = R.id.svip_tips_btn_lay_new;
      RelativeLayout svipTipsBtnLayNew = ViewBindings.findChildViewById(rootView, id);
      if (svipTipsBtnLayNew == null) {
        break missingId;
      }

      id = R.id.svip_tips_tv;
      TextView svipTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (svipTipsTv == null) {
        break missingId;
      }

      id = R.id.svip_tips_tv_new;
      TextView svipTipsTvNew = ViewBindings.findChildViewById(rootView, id);
      if (svipTipsTvNew == null) {
        break missingId;
      }

      id = R.id.touch_area;
      RelativeLayout touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      id = R.id.try_supreme_time;
      TextView trySupremeTime = ViewBindings.findChildViewById(rootView, id);
      if (trySupremeTime == null) {
        break missingId;
      }

      id = R.id.try_svip_progress;
      // Requires the view under try_svip_progress to be a MiaoCircleProgress; a different class
      // fails the cast at this assignment.
      MiaoCircleProgress trySvipProgress = ViewBindings.findChildViewById(rootView, id);
      if (trySvipProgress == null) {
        break missingId;
      }

      id = R.id.tv_player_switch;
      TextView tvPlayerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSwitch == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_vedio_play_svip_tip;
      ImageView tvVedioPlaySvipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVedioPlaySvipTip == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required view was found.
      id = R.id.view_holder;
      FrameLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Reached only if no break fired, so every argument is non-null. The root is cast again here
      // for the rootView parameter, and it is the same object as mainLay.
      return new ActivityPlayNewBinding((RelativeLayout) rootView, appVideoBottomBox,
          appVideoBrightness, appVideoBrightnessBox, appVideoBrightnessIcon, appVideoCenterBox,
          appVideoCurrentTime, appVideoEndTime, appVideoFastForward, appVideoFastForwardAll,
          appVideoFastForwardBox, appVideoFastForwardTarget, appVideoLoading, appVideoNext,
          appVideoPlay, appVideoReplay, appVideoReplayIcon, appVideoSeekBar, appVideoSeekBarCache,
          appVideoToVipCenter, appVideoVolume, appVideoVolumeBox, appVideoVolumeIcon, bottomBg,
          bottomLay, centerPlayLay, guideSvip, headerLay, headerLayBg, ibtnBack, ivPlayerSwicth,
          jumpTips, llPlayerSwitch, llPlayerSwitchTip, loadingPlayer, lockBtn, mainLay, menuLay,
          moreMenu, playBack15s, playBigBtn, playCollect, playDownload, playFeedback, playForward15s,
          playPip, playPush, rotate, speed, speedView, svipLoading, svipTipsBtn, svipTipsBtnLay,
          svipTipsBtnLayNew, svipTipsTv, svipTipsTvNew, touchArea, trySupremeTime, trySvipProgress,
          tvPlayerSwitch, tvTopTitle, tvVedioPlaySvipTip, viewHolder);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    // getResourceName turns that int into its resource name, so the message names the layout entry
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
