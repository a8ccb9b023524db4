/*
 * Binds the common_tv_rose_dialig layout: its RelativeLayout root, exposed both by getRoot() and
 * as itemLay, and the required dialog_list_tv TextView. inflate produces the tree and bind checks
 * it, so every binding has a non-null text view.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class CommonTvRoseDialigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogListTv;

  @NonNull
  public final RelativeLayout itemLay;

  private CommonTvRoseDialigBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogListTv, @NonNull RelativeLayout itemLay) {
    this.rootView = rootView;
    this.dialogListTv = dialogListTv;
    this.itemLay = itemLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTvRoseDialigBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root returned by getRoot() is detached, and the caller is
    // responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTvRoseDialigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.common_tv_rose_dialig, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static CommonTvRoseDialigBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.dialog_list_tv;
      TextView dialogListTv = ViewBindings.findChildViewById(rootView, id);
      if(dialogListTv == null) {
        break missingId;
      }

      // The root is not looked up because findChildViewById looks only at descendants. If the
      // layout's root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout itemLay = (RelativeLayout) rootView;
      return new CommonTvRoseDialigBinding((RelativeLayout) rootView, dialogListTv, itemLay);
    }
    // When dialog_list_tv is missing, the message reads "Missing required view with ID: " followed
    // by the resource's package:id/dialog_list_tv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
