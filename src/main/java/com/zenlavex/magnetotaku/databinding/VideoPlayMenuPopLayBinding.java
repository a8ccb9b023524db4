/*
 * Exposes the video_play_menu_pop_lay tree through fifteen typed child fields plus its
 * LinearLayout root. inflate builds the tree from the layout resource and hands the root to bind,
 * which looks up each child by id one after another and stops at the first absent one. Only a
 * fully resolved tree produces a holder; otherwise a NullPointerException names that id, so code
 * using the fields never sees a null.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class VideoPlayMenuPopLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView decodeAuto;

  @NonNull
  public final TextView decodeSw;

  @NonNull
  public final TextView feedBackError;

  @NonNull
  public final ImageView gantanImg;

  /**
   * Despite the name, a TextView; bind requires the view with id line to be one.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout menuBottonLay;

  @NonNull
  public final LinearLayout menuLay;

  @NonNull
  public final LinearLayout popDelete;

  @NonNull
  public final LinearLayout popDownload;

  @NonNull
  public final ImageView popDownloadImg;

  @NonNull
  public final TextView popDownloadText;

  @NonNull
  public final ImageView popImgBg;

  @NonNull
  public final TextView scaleFit;

  @NonNull
  public final TextView scaleFitCropping;

  @NonNull
  public final TextView scaleFitMatch;

  /**
   * Receives every child already resolved by bind; being private, instances come only from bind.
   */
  private VideoPlayMenuPopLayBinding(@NonNull LinearLayout rootView, @NonNull TextView decodeAuto,
      @NonNull TextView decodeSw, @NonNull TextView feedBackError, @NonNull ImageView gantanImg,
      @NonNull TextView line, @NonNull LinearLayout menuBottonLay, @NonNull LinearLayout menuLay,
      @NonNull LinearLayout popDelete, @NonNull LinearLayout popDownload,
      @NonNull ImageView popDownloadImg, @NonNull TextView popDownloadText,
      @NonNull ImageView popImgBg, @NonNull TextView scaleFit, @NonNull TextView scaleFitCropping,
      @NonNull TextView scaleFitMatch) {
    this.rootView = rootView;
    this.decodeAuto = decodeAuto;
    this.decodeSw = decodeSw;
    this.feedBackError = feedBackError;
    this.gantanImg = gantanImg;
    this.line = line;
    this.menuBottonLay = menuBottonLay;
    this.menuLay = menuLay;
    this.popDelete = popDelete;
    this.popDownload = popDownload;
    this.popDownloadImg = popDownloadImg;
    this.popDownloadText = popDownloadText;
    this.popImgBg = popImgBg;
    this.scaleFit = scaleFit;
    this.scaleFitCropping = scaleFitCropping;
    this.scaleFitMatch = scaleFitMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayMenuPopLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayMenuPopLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout parameters; addView attaches
    // afterward, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_play_menu_pop_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayMenuPopLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing id; a tree
    // lacking menu_lay and scale_fit reports menu_lay because menu_lay comes first.
    missingId: {
      id = R.id.decode_auto;
      // findChildViewById searches below rootView and its match is cast to the assigned type, so a
      // view with this id of another class throws ClassCastException rather than breaking.
      TextView decodeAuto = ViewBindings.findChildViewById(rootView, id);
      if (decodeAuto == null) {
        break missingId;
      }

      id = R.id.decode_sw;
      TextView decodeSw = ViewBindings.findChildViewById(rootView, id);
      if (decodeSw == null) {
        break missingId;
      }

      id = R.id.feed_back_error;
      TextView feedBackError = ViewBindings.findChildViewById(rootView, id);
      if (feedBackError == null) {
        break missingId;
      }

      id = R.id.gantan_img;
      ImageView gantanImg = ViewBindings.findChildViewById(rootView, id);
      if (gantanImg == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu_botton_lay;
      // Nested containers are looked up the same way as leaf views; whether menu_botton_lay sits
      // directly under the root or deeper does not matter to the search.
      LinearLayout menuBottonLay = ViewBindings.findChildViewById(rootView, id);
      if (menuBottonLay == null) {
        break missingId;
      }

      id = R.id.menu_lay;
      LinearLayout menuLay = ViewBindings.findChildViewById(rootView, id);
      if (menuLay == null) {
        break missingId;
      }

      id = R.id.pop_delete;
      LinearLayout popDelete = ViewBindings.findChildViewById(rootView, id);
      if (popDelete == null) {
        break missingId;
      }

      id = R.id.pop_download;
      LinearLayout popDownload = ViewBindings.findChildViewById(rootView, id);
      if (popDownload == null) {
        break missingId;
      }

      id = R.id.pop_download_img;
      ImageView popDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (popDownloadImg == null) {
        break missingId;
      }

      id = R.id.pop_download_text;
      TextView popDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (popDownloadText == null) {
        break missingId;
      }

      id = R.id.pop_img_bg;
      ImageView popImgBg = ViewBindings.findChildViewById(rootView, id);
      if (popImgBg == null) {
        break missingId;
      }

      // The three scale lookups come last, so they are only reached when all twelve earlier
      // children exist.
      id = R.id.scale_fit;
      TextView scaleFit = ViewBindings.findChildViewById(rootView, id);
      if (scaleFit == null) {
        break missingId;
      }

      id = R.id.scale_fit_cropping;
      TextView scaleFitCropping = ViewBindings.findChildViewById(rootView, id);
      if (scaleFitCropping == null) {
        break missingId;
      }

      id = R.id.scale_fit_match;
      TextView scaleFitMatch = ViewBindings.findChildViewById(rootView, id);
      if (scaleFitMatch == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; with many TextViews and LinearLayouts
      // side by side, swapping two same-typed arguments would still type-check and silently cross
      // the fields.
      return new VideoPlayMenuPopLayBinding((LinearLayout) rootView, decodeAuto, decodeSw,
          feedBackError, gantanImg, line, menuBottonLay, menuLay, popDelete, popDownload,
          popDownloadImg, popDownloadText, popImgBg, scaleFit, scaleFitCropping, scaleFitMatch);
    }
    // getResourceName converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
