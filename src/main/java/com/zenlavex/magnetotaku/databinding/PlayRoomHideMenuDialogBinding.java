/*
 * Gives typed access to the views of R.layout.play_room_hide_menu_dialog, whose root is a
 * RelativeLayout also exposed as mainMenuLay. Inflation routes through bind, which looks up each
 * required child in field order and builds the binding only when none is missing. Otherwise bind
 * throws a NullPointerException carrying the first missing view's resource name. The fields are
 * final and set once in the private constructor, so a binding always reflects the view tree it was
 * bound to.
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

public final class PlayRoomHideMenuDialogBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same object as mainMenuLay.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dissmissBtn;

  @NonNull
  public final LinearLayout downloadLay;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView line;

  /**
   * Not a child lookup: bind sets it to the root view, so changes made through it apply to the
   * dialog's root.
   */
  @NonNull
  public final RelativeLayout mainMenuLay;

  @NonNull
  public final LinearLayout menuLay;

  @NonNull
  public final TextView moreDown;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView morePreview;

  @NonNull
  public final TextView moreRename;

  @NonNull
  public final LinearLayout preview;

  @NonNull
  public final LinearLayout renameLay;

  @NonNull
  public final RelativeLayout showVideoLay;

  @NonNull
  public final TextView timeSize;

  @NonNull
  public final ImageView tumble;

  @NonNull
  public final LinearLayout videoInfo;

  /**
   * Argument order must match the call in bind exactly. Many parameters share a type, so a swap
   * would compile but bind the wrong views, for example exchanging moreDown and morePreview.
   */
  private PlayRoomHideMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dissmissBtn, @NonNull LinearLayout downloadLay, @NonNull TextView fileName,
      @NonNull TextView line, @NonNull RelativeLayout mainMenuLay, @NonNull LinearLayout menuLay,
      @NonNull TextView moreDown, @NonNull ImageView moreImg, @NonNull TextView morePreview,
      @NonNull TextView moreRename, @NonNull LinearLayout preview, @NonNull LinearLayout renameLay,
      @NonNull RelativeLayout showVideoLay, @NonNull TextView timeSize, @NonNull ImageView tumble,
      @NonNull LinearLayout videoInfo) {
    this.rootView = rootView;
    this.dissmissBtn = dissmissBtn;
    this.downloadLay = downloadLay;
    this.fileName = fileName;
    this.line = line;
    this.mainMenuLay = mainMenuLay;
    this.menuLay = menuLay;
    this.moreDown = moreDown;
    this.moreImg = moreImg;
    this.morePreview = morePreview;
    this.moreRename = moreRename;
    this.preview = preview;
    this.renameLay = renameLay;
    this.showVideoLay = showVideoLay;
    this.timeSize = timeSize;
    this.tumble = tumble;
    this.videoInfo = videoInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayRoomHideMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called without
   * a check.
   */
  @NonNull
  public static PlayRoomHideMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind requires, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.play_room_hide_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any missing child aborts the whole bind. For instance, if only time_size is absent, the
   * lookups through show_video_lay succeed and id is set to R.id.time_size. The break then skips
   * tumble and video_info, and the exception names time_size.
   */
  @NonNull
  public static PlayRoomHideMenuDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      // Taken by cast, not lookup, because findChildViewById looks only below the root. id still
      // holds R.id.line here, which does no harm since nothing breaks before the next assignment.
      RelativeLayout mainMenuLay = (RelativeLayout) rootView;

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

      id = R.id.more_rename;
      TextView moreRename = ViewBindings.findChildViewById(rootView, id);
      if (moreRename == null) {
        break missingId;
      }

      id = R.id.preview;
      LinearLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rename_lay;
      LinearLayout renameLay = ViewBindings.findChildViewById(rootView, id);
      if (renameLay == null) {
        break missingId;
      }

      id = R.id.show_video_lay;
      RelativeLayout showVideoLay = ViewBindings.findChildViewById(rootView, id);
      if (showVideoLay == null) {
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

      // rootView is cast a second time for the root field, so rootView and mainMenuLay end up as
      // one object.
      return new PlayRoomHideMenuDialogBinding((RelativeLayout) rootView, dissmissBtn, downloadLay,
          fileName, line, mainMenuLay, menuLay, moreDown, moreImg, morePreview, moreRename, preview,
          renameLay, showVideoLay, timeSize, tumble, videoInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the labeled block ends, so a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
