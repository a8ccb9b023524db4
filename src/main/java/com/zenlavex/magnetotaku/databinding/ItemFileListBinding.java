/*
 * Binds the item_file_list layout to fourteen public view fields plus the private root. Both
 * inflate overloads end in bind, which checks each required child by id in a fixed order and
 * builds the binding only once all of them are found. The first missing child stops the checks,
 * and its resource name is thrown in a NullPointerException. The root must be a RelativeLayout,
 * because bind casts it both for fileLay and for the constructor.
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

public final class ItemFileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImg;

  /**
   * Same object as rootView. bind takes it by casting the root, not by looking up an id, so it is
   * never reported as missing.
   */
  @NonNull
  public final RelativeLayout fileLay;

  @NonNull
  public final TextView filename;

  @NonNull
  public final TextView filesize;

  @NonNull
  public final TextView filetime;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgLay;

  @NonNull
  public final ImageView ivFileCanplay;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final RelativeLayout moreLay;

  @NonNull
  public final ImageView offlineImg;

  @NonNull
  public final ImageView playMoreImg;

  @NonNull
  public final ImageView tumble;

  private ItemFileListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImg,
      @NonNull RelativeLayout fileLay, @NonNull TextView filename, @NonNull TextView filesize,
      @NonNull TextView filetime, @NonNull ImageView img, @NonNull RelativeLayout imgLay,
      @NonNull ImageView ivFileCanplay, @NonNull TextView labelText, @NonNull LinearLayout lay,
      @NonNull RelativeLayout moreLay, @NonNull ImageView offlineImg,
      @NonNull ImageView playMoreImg, @NonNull ImageView tumble) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.fileLay = fileLay;
    this.filename = filename;
    this.filesize = filesize;
    this.filetime = filetime;
    this.img = img;
    this.imgLay = imgLay;
    this.ivFileCanplay = ivFileCanplay;
    this.labelText = labelText;
    this.lay = lay;
    this.moreLay = moreLay;
    this.offlineImg = offlineImg;
    this.playMoreImg = playMoreImg;
    this.tumble = tumble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the result; the parent, if any, only lends
    // layout params. When attachToParent is true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // Each check sets id before its lookup, so at a break id names the view that failed. For
    // example, if filename and tumble are both absent, the checks stop at filename, id holds
    // R.id.filename, and tumble is never looked up.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      // findChildViewById looks only at the root's children and their descendants, never the root
      // itself, so the root is reused directly here instead of being searched for.
      RelativeLayout fileLay = (RelativeLayout) rootView;

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.filesize;
      TextView filesize = ViewBindings.findChildViewById(rootView, id);
      if (filesize == null) {
        break missingId;
      }

      id = R.id.filetime;
      TextView filetime = ViewBindings.findChildViewById(rootView, id);
      if (filetime == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_lay;
      // The declared type must match the view in the layout. The generic lookup returns it without
      // a check at this point, so a mismatch shows up as a ClassCastException on this assignment
      // rather than as a missing id.
      RelativeLayout imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }

      id = R.id.iv_file_canplay;
      ImageView ivFileCanplay = ViewBindings.findChildViewById(rootView, id);
      if (ivFileCanplay == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.more_lay;
      RelativeLayout moreLay = ViewBindings.findChildViewById(rootView, id);
      if (moreLay == null) {
        break missingId;
      }

      id = R.id.offline_img;
      ImageView offlineImg = ViewBindings.findChildViewById(rootView, id);
      if (offlineImg == null) {
        break missingId;
      }

      id = R.id.play_more_img;
      ImageView playMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (playMoreImg == null) {
        break missingId;
      }

      id = R.id.tumble;
      ImageView tumble = ViewBindings.findChildViewById(rootView, id);
      if (tumble == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point, so every field passed to the constructor
      // is non-null, matching the NonNull marks on the fields.
      return new ItemFileListBinding((RelativeLayout) rootView, checkImg, fileLay, filename,
          filesize, filetime, img, imgLay, ivFileCanplay, labelText, lay, moreLay, offlineImg,
          playMoreImg, tumble);
    }
    // getResourceName gives the package:type/name form of the failed id. It throws
    // Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
