/*
 * Wraps the dialog layout play_list_more_dialog so callers reach its twenty-one child views
 * through typed final fields instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, which delegate to bind, or pass an already-inflated view
 * straight to bind. bind resolves every required ID and only then calls the private constructor,
 * so an instance exists only when all views were found. The fields never change after
 * construction, and getRoot hands back the RelativeLayout that was bound.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class PlayListMoreDialogBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it receives to RelativeLayout, so this is always the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout collectLay;

  @NonNull
  public final RelativeLayout deleteLay;

  @NonNull
  public final ImageView dissmissBtn;

  @NonNull
  public final TextView downNumTv;

  @NonNull
  public final RelativeLayout downloadLay;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout menuLay;

  @NonNull
  public final TextView moreCollect;

  @NonNull
  public final ImageView moreCollectImg;

  @NonNull
  public final TextView moreDeleteTv;

  @NonNull
  public final TextView moreDown;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView morePreview;

  @NonNull
  public final RecyclerView moreRecycleView;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final ImageView previewImg;

  @NonNull
  public final TextView timeSize;

  @NonNull
  public final ImageView tumble;

  @NonNull
  public final LinearLayout videoInfo;

  @NonNull
  public final ImageView vipImg;

  /**
   * Private so that only bind creates instances, after it has checked that every view is non-null;
   * the arguments are stored as they are, with no further checks.
   */
  private PlayListMoreDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout collectLay, @NonNull RelativeLayout deleteLay,
      @NonNull ImageView dissmissBtn, @NonNull TextView downNumTv,
      @NonNull RelativeLayout downloadLay, @NonNull TextView fileName, @NonNull TextView line,
      @NonNull LinearLayout menuLay, @NonNull TextView moreCollect,
      @NonNull ImageView moreCollectImg, @NonNull TextView moreDeleteTv,
      @NonNull TextView moreDown, @NonNull ImageView moreImg, @NonNull TextView morePreview,
      @NonNull RecyclerView moreRecycleView, @NonNull FrameLayout preview,
      @NonNull ImageView previewImg, @NonNull TextView timeSize, @NonNull ImageView tumble,
      @NonNull LinearLayout videoInfo, @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.collectLay = collectLay;
    this.deleteLay = deleteLay;
    this.dissmissBtn = dissmissBtn;
    this.downNumTv = downNumTv;
    this.downloadLay = downloadLay;
    this.fileName = fileName;
    this.line = line;
    this.menuLay = menuLay;
    this.moreCollect = moreCollect;
    this.moreCollectImg = moreCollectImg;
    this.moreDeleteTv = moreDeleteTv;
    this.moreDown = moreDown;
    this.moreImg = moreImg;
    this.morePreview = morePreview;
    this.moreRecycleView = moreRecycleView;
    this.preview = preview;
    this.previewImg = previewImg;
    this.timeSize = timeSize;
    this.tumble = tumble;
    this.videoInfo = videoInfo;
    this.vipImg = vipImg;
  }

  /**
   * Returns the exact view bind received, which lets the ViewBinding interface treat this class
   * like any other binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout attributes are not resolved against any
   * container; use the three-argument form when a parent's layout params matter.
   */
  @NonNull
  public static PlayListMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayListMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes are resolved against it, but
    // attaching is always false here and is done separately by addView below.
    View root = inflater.inflate(R.layout.play_list_more_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing ID still throws even if the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PlayListMoreDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path; because id is
    // assigned before each lookup, it still holds the failing ID when control leaves the block.
    // For example, if collect_lay is found but delete_lay is not, the break happens with id equal
    // to R.id.delete_lay.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // the sequence is named in the exception.
      id = R.id.collect_lay;
      LinearLayout collectLay = ViewBindings.findChildViewById(rootView, id);
      if (collectLay == null) {
        break missingId;
      }

      id = R.id.delete_lay;
      RelativeLayout deleteLay = ViewBindings.findChildViewById(rootView, id);
      if (deleteLay == null) {
        break missingId;
      }

      id = R.id.dissmiss_btn;
      ImageView dissmissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dissmissBtn == null) {
        break missingId;
      }

      id = R.id.down_num_tv;
      TextView downNumTv = ViewBindings.findChildViewById(rootView, id);
      if (downNumTv == null) {
        break missingId;
      }

      id = R.id.download_lay;
      RelativeLayout downloadLay = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.menu_lay;
      LinearLayout menuLay = ViewBindings.findChildViewById(rootView, id);
      if (menuLay == null) {
        break missingId;
      }

      id = R.id.more_collect;
      TextView moreCollect = ViewBindings.findChildViewById(rootView, id);
      if (moreCollect == null) {
        break missingId;
      }

      id = R.id.more_collect_img;
      ImageView moreCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (moreCollectImg == null) {
        break missingId;
      }

      id = R.id.more_delete_tv;
      TextView moreDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (moreDeleteTv == null) {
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

      id = R.id.more_recycle_view;
      RecyclerView moreRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (moreRecycleView == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_img;
      ImageView previewImg = ViewBindings.findChildViewById(rootView, id);
      if (previewImg == null) {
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

      id = R.id.video_info;
      LinearLayout videoInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoInfo == null) {
        break missingId;
      }

      id = R.id.vip_img;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast throws
      // ClassCastException if the view given to bind is not a RelativeLayout.
      return new PlayListMoreDialogBinding((RelativeLayout) rootView, collectLay, deleteLay,
          dissmissBtn, downNumTv, downloadLay, fileName, line, menuLay, moreCollect, moreCollectImg,
          moreDeleteTv, moreDown, moreImg, morePreview, moreRecycleView, preview, previewImg,
          timeSize, tumble, videoInfo, vipImg);
    }
    // Converts the numeric ID back to its package:type/entry resource name so the message is
    // readable rather than a bare integer; getResourceName itself throws if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised so that a layout lacking any required view fails at bind
    // time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
