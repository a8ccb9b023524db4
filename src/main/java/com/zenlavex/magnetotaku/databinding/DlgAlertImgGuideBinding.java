/*
 * Binds the dlg_alert_img_guide layout, a RelativeLayout root with three images, to public final
 * fields. inflate builds the tree and calls bind, which looks up check_img, img and tree_close_img
 * in that order and throws, naming the first one absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgAlertImgGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView treeCloseImg;

  private DlgAlertImgGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImg,
      @NonNull ImageView img, @NonNull ImageView treeCloseImg) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.img = img;
    this.treeCloseImg = treeCloseImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no container LayoutParams until it is added.
   */
  @NonNull
  public static DlgAlertImgGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to this method rather than the inflater; a true attachToParent with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static DlgAlertImgGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_alert_img_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAlertImgGuideBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A missing view breaks to the throw. If check_img and img are both absent, only check_img is
    // named.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tree_close_img;
      ImageView treeCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (treeCloseImg == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException only once all three images were found.
      return new DlgAlertImgGuideBinding((RelativeLayout) rootView, checkImg, img, treeCloseImg);
    }
    // The name comes back in package:type/entry form, for example
    // "com.zenlavex.magnetotaku:id/check_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
