/*
 * Holds typed references into the upload_menu_dialog tree: the RelativeLayout root, an ImageView,
 * a RecyclerView, two TextViews and uploadLay. inflate builds the tree and delegates to bind,
 * which resolves four children by id in a fixed order and returns the holder only when all are
 * found; any gap jumps past the labeled block and ends in a NullPointerException.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class UploadMenuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dissmissBtn;

  @NonNull
  public final RecyclerView menuRecycleView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final RelativeLayout uploadLay;

  @NonNull
  public final TextView uploadTitle;

  private UploadMenuDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dissmissBtn,
      @NonNull RecyclerView menuRecycleView, @NonNull TextView tipsTv,
      @NonNull RelativeLayout uploadLay, @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.dissmissBtn = dissmissBtn;
    this.menuRecycleView = menuRecycleView;
    this.tipsTv = tipsTv;
    this.uploadLay = uploadLay;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout parameters; attaching is then done by
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.upload_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadMenuDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run dissmiss_btn, menu_recycle_view, tips_tv, upload_title; the message names the
    // first absent one in that order.
    missingId: {
      id = R.id.dissmiss_btn;
      ImageView dissmissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dissmissBtn == null) {
        break missingId;
      }

      id = R.id.menu_recycle_view;
      RecyclerView menuRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycleView == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // uploadLay is the root itself rather than a child, so it needs no lookup and cannot be
      // missing; this cast also throws ClassCastException first if the root is not a
      // RelativeLayout.
      RelativeLayout uploadLay = (RelativeLayout) rootView;

      id = R.id.upload_title;
      TextView uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      return new UploadMenuDialogBinding((RelativeLayout) rootView, dissmissBtn, menuRecycleView,
          tipsTv, uploadLay, uploadTitle);
    }
    // Reached only by a break; getResourceName turns the int in id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
