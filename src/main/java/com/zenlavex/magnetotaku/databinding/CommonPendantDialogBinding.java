/*
 * Binds the pendant dialog item layout, whose RelativeLayout root carries an ImageView and a
 * TextView that must both exist. The root doubles as itemLay, so code can refer to it by either
 * name. inflate creates the tree and attaches it if asked, then bind checks it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class CommonPendantDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonBg;

  @NonNull
  public final TextView dialogListTv;

  @NonNull
  public final RelativeLayout itemLay;

  private CommonPendantDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonBg,
      @NonNull TextView dialogListTv, @NonNull RelativeLayout itemLay) {
    this.rootView = rootView;
    this.buttonBg = buttonBg;
    this.dialogListTv = dialogListTv;
    this.itemLay = itemLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPendantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPendantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here. Attaching happens separately, so the
    // inflater returns this layout's root and not the parent.
    final View root = inflater.inflate(R.layout.common_pendant_dialog, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static CommonPendantDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // button_bg is checked before dialog_list_tv, so if both are missing the error names only
      // button_bg.
      id = R.id.button_bg;
      ImageView buttonBg = ViewBindings.findChildViewById(rootView, id);
      if(buttonBg == null) {
        break missingId;
      }

      id = R.id.dialog_list_tv;
      TextView dialogListTv = ViewBindings.findChildViewById(rootView, id);
      if(dialogListTv == null) {
        break missingId;
      }

      // The root itself serves as itemLay because child lookups never return the root. If the root
      // is not a RelativeLayout, this cast throws ClassCastException before construction.
      RelativeLayout itemLay = (RelativeLayout) rootView;
      return new CommonPendantDialogBinding((RelativeLayout) rootView, buttonBg, dialogListTv,
          itemLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
