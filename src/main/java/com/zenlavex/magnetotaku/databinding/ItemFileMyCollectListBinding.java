/*
 * Binds the item_file_my_collect_list layout, a RelativeLayout root, to nine public view fields.
 * inflate creates the tree and calls bind. bind checks eight children by id in a fixed order and
 * reuses the root as fileLay. The result is a binding whose fields are all non-null, or a
 * NullPointerException naming the first child not found.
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

public final class ItemFileMyCollectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createTime;

  /**
   * The root itself, cast in bind. There is no lookup for it, so no id is reported for it.
   */
  @NonNull
  public final RelativeLayout fileLay;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ImageView img;

  /**
   * A separate view from thumble below. It comes from its own id, and both ids must exist in the
   * layout.
   */
  @NonNull
  public final ImageView ivThumble;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final RelativeLayout moreLay;

  @NonNull
  public final ImageView playMoreImg;

  @NonNull
  public final ImageView thumble;

  private ItemFileMyCollectListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createTime, @NonNull RelativeLayout fileLay, @NonNull TextView filename,
      @NonNull ImageView img, @NonNull ImageView ivThumble, @NonNull LinearLayout lay,
      @NonNull RelativeLayout moreLay, @NonNull ImageView playMoreImg,
      @NonNull ImageView thumble) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.fileLay = fileLay;
    this.filename = filename;
    this.img = img;
    this.ivThumble = ivThumble;
    this.lay = lay;
    this.moreLay = moreLay;
    this.playMoreImg = playMoreImg;
    this.thumble = thumble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileMyCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileMyCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned tree's root is this layout's root.
    // Manual attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_file_my_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileMyCollectListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // Lookups stop at the first null. For example, if iv_thumble and thumble are both missing, the
    // checks pass create_time, filename and img, stop at iv_thumble, and report only that id.
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      // Sits between two lookups but cannot break, since it only casts the root.
      RelativeLayout fileLay = (RelativeLayout) rootView;

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_thumble;
      ImageView ivThumble = ViewBindings.findChildViewById(rootView, id);
      if (ivThumble == null) {
        break missingId;
      }

      id = R.id.lay;
      // The declared type has to match the layout's view with this id. A mismatch surfaces as a
      // ClassCastException here, not as a missing-view error.
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.more_lay;
      RelativeLayout moreLay = ViewBindings.findChildViewById(rootView, id);
      if (moreLay == null) {
        break missingId;
      }

      id = R.id.play_more_img;
      ImageView playMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (playMoreImg == null) {
        break missingId;
      }

      id = R.id.thumble;
      ImageView thumble = ViewBindings.findChildViewById(rootView, id);
      if (thumble == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so no null reaches the NonNull constructor
      // parameters.
      return new ItemFileMyCollectListBinding((RelativeLayout) rootView, createTime, fileLay,
          filename, img, ivThumble, lay, moreLay, playMoreImg, thumble);
    }
    // Only a break leads here, so id holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
