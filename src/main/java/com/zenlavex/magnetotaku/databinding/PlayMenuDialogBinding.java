/*
 * Wraps the dialog layout play_menu_dialog and gives typed access to its views through final
 * fields that bind fills once and that never change. Both inflate overloads create the view
 * hierarchy and hand it to bind. bind looks up each required ID in turn and calls the private
 * constructor only when every lookup succeeds. Unlike the other fields, mainMenuLay is not found
 * by ID: it is the root view itself, so that field and getRoot refer to the same RelativeLayout. A
 * missing view makes bind throw, naming the first ID that could not be found.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class PlayMenuDialogBinding implements ViewBinding {
  /**
   * Same object as mainMenuLay; both come from the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final LinearLayout collectLay;

  @NonNull
  public final TextView collectStatus;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView dissmissBtn;

  @NonNull
  public final LinearLayout downloadLay;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView line;

  /**
   * Set from the root rather than from a child lookup, so it can never be missing and needs no
   * null check in bind.
   */
  @NonNull
  public final RelativeLayout mainMenuLay;

  @NonNull
  public final TextView menuDeleteTv;

  @NonNull
  public final TextView menuHideTv;

  @NonNull
  public final LinearLayout menuLay;

  @NonNull
  public final TextView moreDown;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView morePreview;

  @NonNull
  public final RelativeLayout showDeleteLay;

  @NonNull
  public final RelativeLayout showHideLay;

  @NonNull
  public final TextView timeSize;

  @NonNull
  public final ImageView tumble;

  @NonNull
  public final LinearLayout videoFeedBack;

  @NonNull
  public final LinearLayout videoInfo;

  private PlayMenuDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView collectImg,
      @NonNull LinearLayout collectLay, @NonNull TextView collectStatus,
      @NonNull ImageView deleteImg, @NonNull ImageView dissmissBtn,
      @NonNull LinearLayout downloadLay, @NonNull TextView fileName, @NonNull TextView line,
      @NonNull RelativeLayout mainMenuLay, @NonNull TextView menuDeleteTv,
      @NonNull TextView menuHideTv, @NonNull LinearLayout menuLay, @NonNull TextView moreDown,
      @NonNull ImageView moreImg, @NonNull TextView morePreview,
      @NonNull RelativeLayout showDeleteLay, @NonNull RelativeLayout showHideLay,
      @NonNull TextView timeSize, @NonNull ImageView tumble,
      @NonNull LinearLayout videoFeedBack, @NonNull LinearLayout videoInfo) {
    this.rootView = rootView;
    this.collectImg = collectImg;
    this.collectLay = collectLay;
    this.collectStatus = collectStatus;
    this.deleteImg = deleteImg;
    this.dissmissBtn = dissmissBtn;
    this.downloadLay = downloadLay;
    this.fileName = fileName;
    this.line = line;
    this.mainMenuLay = mainMenuLay;
    this.menuDeleteTv = menuDeleteTv;
    this.menuHideTv = menuHideTv;
    this.menuLay = menuLay;
    this.moreDown = moreDown;
    this.moreImg = moreImg;
    this.morePreview = morePreview;
    this.showDeleteLay = showDeleteLay;
    this.showHideLay = showHideLay;
    this.timeSize = timeSize;
    this.tumble = tumble;
    this.videoFeedBack = videoFeedBack;
    this.videoInfo = videoInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching; without a parent, the
   * inflater drops the root's own layout attributes.
   */
  @NonNull
  public static PlayMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false and done afterwards with addView, so the inflater still uses
    // parent for layout params while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.play_menu_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMenuDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id at
    // the one that failed, which the code after the block reports.
    missingId: {
      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_lay;
      LinearLayout collectLay = ViewBindings.findChildViewById(rootView, id);
      if (collectLay == null) {
        break missingId;
      }

      id = R.id.collect_status;
      TextView collectStatus = ViewBindings.findChildViewById(rootView, id);
      if (collectStatus == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.dissmiss_btn;
      ImageView dissmissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dissmissBtn == null) {
        break missingId;
      }

      id = R.id.download_lay;
      LinearLayout downloadLay = ViewBindings.findChildViewById(rootView, id);
      if (downloadLay == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken directly from the root instead of through a lookup, so no ID is checked here; if
      // rootView is not a RelativeLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      RelativeLayout mainMenuLay = (RelativeLayout) rootView;

      id = R.id.menu_delete_tv;
      TextView menuDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (menuDeleteTv == null) {
        break missingId;
      }

      id = R.id.menu_hide_tv;
      TextView menuHideTv = ViewBindings.findChildViewById(rootView, id);
      if (menuHideTv == null) {
        break missingId;
      }

      id = R.id.menu_lay;
      LinearLayout menuLay = ViewBindings.findChildViewById(rootView, id);
      if (menuLay == null) {
        break missingId;
      }

      id = R.id.more_down;
      TextView moreDown = ViewBindings.findChildViewById(rootView, id);
      if (moreDown == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.more_preview;
      TextView morePreview = ViewBindings.findChildViewById(rootView, id);
      if (morePreview == null) {
        break missingId;
      }

      id = R.id.show_delete_lay;
      RelativeLayout showDeleteLay = ViewBindings.findChildViewById(rootView, id);
      if (showDeleteLay == null) {
        break missingId;
      }

      id = R.id.show_hide_lay;
      RelativeLayout showHideLay = ViewBindings.findChildViewById(rootView, id);
      if (showHideLay == null) {
        break missingId;
      }

      id = R.id.time_size;
      TextView timeSize = ViewBindings.findChildViewById(rootView, id);
      if (timeSize == null) {
        break missingId;
      }

      id = R.id.tumble;
      ImageView tumble = ViewBindings.findChildViewById(rootView, id);
      if (tumble == null) {
        break missingId;
      }

      id = R.id.video_feed_back;
      LinearLayout videoFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (videoFeedBack == null) {
        break missingId;
      }

      id = R.id.video_info;
      LinearLayout videoInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoInfo == null) {
        break missingId;
      }

      // The root appears twice here, once as rootView and once as mainMenuLay, and both have
      // already been cast to RelativeLayout.
      return new PlayMenuDialogBinding((RelativeLayout) rootView, collectImg, collectLay,
          collectStatus, deleteImg, dissmissBtn, downloadLay, fileName, line, mainMenuLay,
          menuDeleteTv, menuHideTv, menuLay, moreDown, moreImg, morePreview, showDeleteLay,
          showHideLay, timeSize, tumble, videoFeedBack, videoInfo);
    }
    // Only reached after a break; getResourceName turns the failing numeric ID into its
    // package:type/entry name for the message, so a missing collect_status produces a name ending
    // in id/collect_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout lacking a required view fails at bind time
    // instead of later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
