/*
 * Gives typed access to the no_file_layout views: a TextView and four RelativeLayouts found by ID,
 * plus nodataLay, which is the LinearLayout root itself and not a child. inflate builds the tree
 * and hands it to bind. bind resolves the children in a fixed order and stops at the first one it
 * cannot find. Callers reach the views through final public fields and the root through getRoot.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class NoFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView folderName;

  /**
   * Same instance as rootView, so getRoot() and nodataLay always refer to one view.
   */
  @NonNull
  public final LinearLayout nodataLay;

  @NonNull
  public final RelativeLayout nodataNewFolder;

  @NonNull
  public final RelativeLayout nodataUpImg;

  @NonNull
  public final RelativeLayout nodataUpMag;

  @NonNull
  public final RelativeLayout nodataUpVideo;

  private NoFileLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView folderName,
      @NonNull LinearLayout nodataLay, @NonNull RelativeLayout nodataNewFolder,
      @NonNull RelativeLayout nodataUpImg, @NonNull RelativeLayout nodataUpMag,
      @NonNull RelativeLayout nodataUpVideo) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.nodataLay = nodataLay;
    this.nodataNewFolder = nodataNewFolder;
    this.nodataUpImg = nodataUpImg;
    this.nodataUpMag = nodataUpMag;
    this.nodataUpVideo = nodataUpVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view comes back detached, with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets addView below do the attach; attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.no_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves id naming the missing view.
    int id;
    missingId: {
      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      // Taken from the root, so it needs no lookup and never breaks to missingId; a root that is
      // not a LinearLayout throws ClassCastException here instead.
      LinearLayout nodataLay = (LinearLayout) rootView;

      // Lookups run folder_name, nodata_new_folder, nodata_up_img, nodata_up_mag, nodata_up_video;
      // if nodata_up_img and nodata_up_video are both absent, only nodata_up_img is reported.
      id = R.id.nodata_new_folder;
      RelativeLayout nodataNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (nodataNewFolder == null) {
        break missingId;
      }

      id = R.id.nodata_up_img;
      RelativeLayout nodataUpImg = ViewBindings.findChildViewById(rootView, id);
      if (nodataUpImg == null) {
        break missingId;
      }

      id = R.id.nodata_up_mag;
      RelativeLayout nodataUpMag = ViewBindings.findChildViewById(rootView, id);
      if (nodataUpMag == null) {
        break missingId;
      }

      id = R.id.nodata_up_video;
      RelativeLayout nodataUpVideo = ViewBindings.findChildViewById(rootView, id);
      if (nodataUpVideo == null) {
        break missingId;
      }

      return new NoFileLayoutBinding((LinearLayout) rootView, folderName, nodataLay,
          nodataNewFolder, nodataUpImg, nodataUpMag, nodataUpVideo);
    }
    // id still holds the last value assigned before the break, so getResourceName yields a name
    // such as com.zenlavex.magnetotaku:id/nodata_up_img for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
