/*
 * Binds the no_file_root_layout views: eight RelativeLayouts found by ID under a LinearLayout
 * root, with nodataLayRoot being that root. inflate creates the tree and passes it to bind. bind
 * checks the eight IDs one after another and builds the instance through the private constructor
 * only if every one is found. Otherwise it throws a NullPointerException naming the first absent
 * ID. All fields are final, so a binding is fixed to one inflated tree.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class NoFileRootLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is the root itself, not a child found by ID, so it has no resource
   * ID to go missing.
   */
  @NonNull
  public final LinearLayout nodataLayRoot;

  @NonNull
  public final RelativeLayout nodataNewDiaryRoot;

  @NonNull
  public final RelativeLayout nodataNewFileRoot;

  @NonNull
  public final RelativeLayout nodataNewFolderRoot;

  @NonNull
  public final RelativeLayout nodataNewLinkRoot;

  @NonNull
  public final RelativeLayout nodataNewNetRoot;

  @NonNull
  public final RelativeLayout nodataUpImgRoot;

  @NonNull
  public final RelativeLayout nodataUpMagRoot;

  @NonNull
  public final RelativeLayout nodataUpVideoRoot;

  private NoFileRootLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nodataLayRoot, @NonNull RelativeLayout nodataNewDiaryRoot,
      @NonNull RelativeLayout nodataNewFileRoot, @NonNull RelativeLayout nodataNewFolderRoot,
      @NonNull RelativeLayout nodataNewLinkRoot, @NonNull RelativeLayout nodataNewNetRoot,
      @NonNull RelativeLayout nodataUpImgRoot, @NonNull RelativeLayout nodataUpMagRoot,
      @NonNull RelativeLayout nodataUpVideoRoot) {
    this.rootView = rootView;
    this.nodataLayRoot = nodataLayRoot;
    this.nodataNewDiaryRoot = nodataNewDiaryRoot;
    this.nodataNewFileRoot = nodataNewFileRoot;
    this.nodataNewFolderRoot = nodataNewFolderRoot;
    this.nodataNewLinkRoot = nodataNewLinkRoot;
    this.nodataNewNetRoot = nodataNewNetRoot;
    this.nodataUpImgRoot = nodataUpImgRoot;
    this.nodataUpMagRoot = nodataUpMagRoot;
    this.nodataUpVideoRoot = nodataUpVideoRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFileRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller must add getRoot() to a container to show
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFileRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach is done separately below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.no_file_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFileRootLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves id naming the missing view.
    int id;
    missingId: {
      // The cast comes before any id is set and never breaks to missingId; a non-LinearLayout root
      // fails here with ClassCastException.
      LinearLayout nodataLayRoot = (LinearLayout) rootView;

      // The eight lookups run in order: diary, file, folder, link, net, img, mag, video. With both
      // the link and the mag views absent, the error names only nodata_new_link_root, since the
      // break happens at the first miss.
      id = R.id.nodata_new_diary_root;
      RelativeLayout nodataNewDiaryRoot = ViewBindings.findChildViewById(rootView, id);
      if (nodataNewDiaryRoot == null) {
        break missingId;
      }

      id = R.id.nodata_new_file_root;
      RelativeLayout nodataNewFileRoot = ViewBindings.findChildViewById(rootView, id);
      if (nodataNewFileRoot == null) {
        break missingId;
      }

      id = R.id.nodata_new_folder_root;
      RelativeLayout nodataNewFolderRoot = ViewBindings.findChildViewById(rootView, id);
      if (nodataNewFolderRoot == null) {
        break missingId;
      }

      id = R.id.nodata_new_link_root;
      RelativeLayout nodataNewLinkRoot = ViewBindings.findChildViewById(rootView, id);
      if (nodataNewLinkRoot == null) {
        break missingId;
      }

      id = R.id.nodata_new_net_root;
      RelativeLayout nodataNewNetRoot = ViewBindings.findChildViewById(rootView, id);
      if (nodataNewNetRoot == null) {
        break missingId;
      }

      id = R.id.nodata_up_img_root;
      RelativeLayout nodataUpImgRoot = ViewBindings.findChildViewById(rootView, id);
      if (nodataUpImgRoot == null) {
        break missingId;
      }

      id = R.id.nodata_up_mag_root;
      RelativeLayout nodataUpMagRoot = ViewBindings.findChildViewById(rootView, id);
      if (nodataUpMagRoot == null) {
        break missingId;
      }

      id = R.id.nodata_up_video_root;
      RelativeLayout nodataUpVideoRoot = ViewBindings.findChildViewById(rootView, id);
      if (nodataUpVideoRoot == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, which the @NonNull constructor
      // parameters rely on; rootView is passed twice, once as the root and once as nodataLayRoot.
      return new NoFileRootLayoutBinding((LinearLayout) rootView, nodataLayRoot, nodataNewDiaryRoot,
          nodataNewFileRoot, nodataNewFolderRoot, nodataNewLinkRoot, nodataNewNetRoot,
          nodataUpImgRoot, nodataUpMagRoot, nodataUpVideoRoot);
    }
    // getResourceName turns the int id into a package:type/entry string, e.g.
    // com.zenlavex.magnetotaku:id/nodata_new_net_root, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
