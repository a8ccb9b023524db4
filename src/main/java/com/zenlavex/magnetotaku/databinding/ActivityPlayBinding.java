/*
 * Gives the playback screen direct references to the views of the activity_play layout, so its
 * code can reach each control without repeated lookups. A binding is obtained either from inflate,
 * which builds the layout and passes its root to bind, or from bind called on a view tree that
 * already exists. bind looks up each required view in a fixed order and either returns an instance
 * with every field set or throws an exception naming the first id it could not find, so a returned
 * binding never holds a null field. The fields are final and are set once, by the private
 * constructor that only bind calls.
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

/**
 * Implements ViewBinding so generic code can reach the root view through getRoot without knowing
 * which layout was inflated.
 */
public final class ActivityPlayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as mainLay because bind
   * uses the cast rootView for both.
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
  public final ImageView appVideoDownload;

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
  public final ImageView appVideoPlay;

  @NonNull
  public final LinearLayout appVideoReplay;

  @NonNull
  public final ImageView appVideoReplayIcon;

  @NonNull
  public final SeekBar appVideoSeekBar;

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
  public final TextView btnPip;

  @NonNull
  public final ImageView decodeBtn;

  @NonNull
  public final LinearLayout decodeBtnLay;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final ImageView headerLayBg;

  @NonNull
  public final ImageView ibtnBack;

  @NonNull
  public final TextView jumpTips;

  @NonNull
  public final LinearLayout lockBtnLay;

  @NonNull
  public final ImageView lockImg;

  /**
   * Not found by id: bind assigns the root view itself here, so mainLay and getRoot() always refer
   * to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final LinearLayout pushBtnLay;

  @NonNull
  public final ImageView pushImg;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final LinearLayout scalingBtnLay;

  @NonNull
  public final TextView speed;

  @NonNull
  public final RelativeLayout speed3xLay;

  @NonNull
  public final RelativeLayout touchArea;

  @NonNull
  public final TextView trySupremeTime;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final FrameLayout viewHolder;

  /**
   * Private so instances come only from bind after every lookup has succeeded; the argument order
   * must match the call in bind position for position, because many arguments share a type and a
   * swapped pair would still compile.
   */
  private ActivityPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appVideoBottomBox, @NonNull TextView appVideoBrightness,
      @NonNull LinearLayout appVideoBrightnessBox, @NonNull ImageView appVideoBrightnessIcon,
      @NonNull FrameLayout appVideoCenterBox, @NonNull TextView appVideoCurrentTime,
      @NonNull ImageView appVideoDownload, @NonNull TextView appVideoEndTime,
      @NonNull TextView appVideoFastForward, @NonNull TextView appVideoFastForwardAll,
      @NonNull LinearLayout appVideoFastForwardBox, @NonNull TextView appVideoFastForwardTarget,
      @NonNull ProgressBar appVideoLoading, @NonNull ImageView appVideoPlay,
      @NonNull LinearLayout appVideoReplay, @NonNull ImageView appVideoReplayIcon,
      @NonNull SeekBar appVideoSeekBar, @NonNull TextView appVideoVolume,
      @NonNull LinearLayout appVideoVolumeBox, @NonNull ImageView appVideoVolumeIcon,
      @NonNull ImageView bottomBg, @NonNull RelativeLayout bottomLay, @NonNull TextView btnPip,
      @NonNull ImageView decodeBtn, @NonNull LinearLayout decodeBtnLay,
      @NonNull RelativeLayout headerLay, @NonNull ImageView headerLayBg,
      @NonNull ImageView ibtnBack, @NonNull TextView jumpTips, @NonNull LinearLayout lockBtnLay,
      @NonNull ImageView lockImg, @NonNull RelativeLayout mainLay, @NonNull ImageView moreMenu,
      @NonNull LinearLayout pushBtnLay, @NonNull ImageView pushImg, @NonNull RelativeLayout rlBack,
      @NonNull ImageView rotate, @NonNull LinearLayout scalingBtnLay, @NonNull TextView speed,
      @NonNull RelativeLayout speed3xLay, @NonNull RelativeLayout touchArea,
      @NonNull TextView trySupremeTime, @NonNull TextView tvTopTitle,
      @NonNull FrameLayout viewHolder) {
    // Each argument is stored unchanged; nothing is checked here because bind has already rejected
    // every null before calling this constructor.
    this.rootView = rootView;
    this.appVideoBottomBox = appVideoBottomBox;
    this.appVideoBrightness = appVideoBrightness;
    this.appVideoBrightnessBox = appVideoBrightnessBox;
    this.appVideoBrightnessIcon = appVideoBrightnessIcon;
    this.appVideoCenterBox = appVideoCenterBox;
    this.appVideoCurrentTime = appVideoCurrentTime;
    this.appVideoDownload = appVideoDownload;
    this.appVideoEndTime = appVideoEndTime;
    this.appVideoFastForward = appVideoFastForward;
    this.appVideoFastForwardAll = appVideoFastForwardAll;
    this.appVideoFastForwardBox = appVideoFastForwardBox;
    this.appVideoFastForwardTarget = appVideoFastForwardTarget;
    this.appVideoLoading = appVideoLoading;
    this.appVideoPlay = appVideoPlay;
    this.appVideoReplay = appVideoReplay;
    this.appVideoReplayIcon = appVideoReplayIcon;
    this.appVideoSeekBar = appVideoSeekBar;
    this.appVideoVolume = appVideoVolume;
    this.appVideoVolumeBox = appVideoVolumeBox;
    this.appVideoVolumeIcon = appVideoVolumeIcon;
    this.bottomBg = bottomBg;
    this.bottomLay = bottomLay;
    this.btnPip = btnPip;
    this.decodeBtn = decodeBtn;
    this.decodeBtnLay = decodeBtnLay;
    this.headerLay = headerLay;
    this.headerLayBg = headerLayBg;
    this.ibtnBack = ibtnBack;
    this.jumpTips = jumpTips;
    this.lockBtnLay = lockBtnLay;
    this.lockImg = lockImg;
    this.mainLay = mainLay;
    this.moreMenu = moreMenu;
    this.pushBtnLay = pushBtnLay;
    this.pushImg = pushImg;
    this.rlBack = rlBack;
    this.rotate = rotate;
    this.scalingBtnLay = scalingBtnLay;
    this.speed = speed;
    this.speed3xLay = speed3xLay;
    this.touchArea = touchArea;
    this.trySupremeTime = trySupremeTime;
    this.tvTopTitle = tvTopTitle;
    this.viewHolder = viewHolder;
  }

  /**
   * Returns the same RelativeLayout that bind received, the one mainLay also holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_play against parent so the root can take layout params from it, then
   * attaches only when attachToParent is true; parent must be non-null in that case because
   * addView is called on it.
   */
  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the layout's own root is returned rather
    // than parent; bind needs that root both to search its children and to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view still throws even though the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Finds each required view beneath rootView; rootView must be a RelativeLayout, because it is
   * cast both for the mainLay value and for the root field, and any other type raises
   * ClassCastException.
   */
  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks past the return to the throw below, with id still
    // holding the id that failed; only the first missing view is reported, because no later lookup
    // runs after a break.
    missingId: {
      id = R.id.app_video_bottom_box;
      // findChildViewById searches the views under rootView and not rootView itself, so the root
      // can never satisfy one of these ids.
      RelativeLayout appVideoBottomBox = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout lacks this view, control jumps straight to the throw with id
      // equal to R.id.app_video_bottom_box, and every later lookup is skipped.
      if (appVideoBottomBox == null) {
        break missingId;
      }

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

      id = R.id.app_video_download;
      ImageView appVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (appVideoDownload == null) {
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

      id = R.id.app_video_play;
      ImageView appVideoPlay = ViewBindings.findChildViewById(rootView, id);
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
      SeekBar appVideoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (appVideoSeekBar == null) {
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

      id = R.id.btn_pip;
      TextView btnPip = ViewBindings.findChildViewById(rootView, id);
      if (btnPip == null) {
        break missingId;
      }

      id = R.id.decode_btn;
      ImageView decodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (decodeBtn == null) {
        break missingId;
      }

      id = R.id.decode_btn_lay;
      LinearLayout decodeBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (decodeBtnLay == null) {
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

      id = R.id.jump_tips;
      TextView jumpTips = ViewBindings.findChildViewById(rootView, id);
      if (jumpTips == null) {
        break missingId;
      }

      id = R.id.lock_btn_lay;
      LinearLayout lockBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (lockBtnLay == null) {
        break missingId;
      }

      id = R.id.lock_img;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, so no id check applies; a root of
      // another type fails here with ClassCastException rather than through the missing-view path.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      // Lookups resume here; id still holds lock_img until this assignment, which has no effect
      // because it is overwritten before the next null check.
      id = R.id.more_menu;
      ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.push_btn_lay;
      LinearLayout pushBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (pushBtnLay == null) {
        break missingId;
      }

      id = R.id.push_img;
      ImageView pushImg = ViewBindings.findChildViewById(rootView, id);
      if (pushImg == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.scaling_btn_lay;
      LinearLayout scalingBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (scalingBtnLay == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_3x_lay;
      RelativeLayout speed3xLay = ViewBindings.findChildViewById(rootView, id);
      if (speed3xLay == null) {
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

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Last required view; once it is found, control falls out of the checks and reaches
      // construction.
      id = R.id.view_holder;
      FrameLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so none of the constructor's
      // @NonNull arguments is null.
      return new ActivityPlayBinding((RelativeLayout) rootView, appVideoBottomBox,
          appVideoBrightness, appVideoBrightnessBox, appVideoBrightnessIcon, appVideoCenterBox,
          appVideoCurrentTime, appVideoDownload, appVideoEndTime, appVideoFastForward,
          appVideoFastForwardAll, appVideoFastForwardBox, appVideoFastForwardTarget,
          appVideoLoading, appVideoPlay, appVideoReplay, appVideoReplayIcon, appVideoSeekBar,
          appVideoVolume, appVideoVolumeBox, appVideoVolumeIcon, bottomBg, bottomLay, btnPip,
          decodeBtn, decodeBtnLay, headerLay, headerLayBg, ibtnBack, jumpTips, lockBtnLay, lockImg,
          mainLay, moreMenu, pushBtnLay, pushImg, rlBack, rotate, scalingBtnLay, speed, speed3xLay,
          touchArea, trySupremeTime, tvTopTitle, viewHolder);
    }
    // Runs only after a break; id is the last id assigned, e.g. if more_menu was absent id equals
    // R.id.more_menu, and getResourceName turns it into the full package:type/entry name of that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a null return, so callers receive either a complete binding
    // or this exception, never a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
