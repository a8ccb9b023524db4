/*
 * Binds a single-text dialog item: a LinearLayout root, also exposed as itemLay, and the required
 * dialog_list_tv TextView. bind returns a complete binding or throws a NullPointerException naming
 * the missing id. Every inflate path ends in bind.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class CommonTvDialigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogListTv;

  @NonNull
  public final LinearLayout itemLay;

  private CommonTvDialigBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogListTv,
      @NonNull LinearLayout itemLay) {
    this.rootView = rootView;
    this.dialogListTv = dialogListTv;
    this.itemLay = itemLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTvDialigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTvDialigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, the root is added afterwards
    // with parent.addView, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.common_tv_dialig, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static CommonTvDialigBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Only dialog_list_tv is searched, so it is the only name the exception below can report.
      id = R.id.dialog_list_tv;
      TextView dialogListTv = ViewBindings.findChildViewById(rootView, id);
      if(dialogListTv == null) {
        break missingId;
      }

      // itemLay is the root itself, so getRoot() and itemLay are the same LinearLayout. A root of
      // any other type throws ClassCastException here.
      LinearLayout itemLay = (LinearLayout) rootView;
      return new CommonTvDialigBinding((LinearLayout) rootView, dialogListTv, itemLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
