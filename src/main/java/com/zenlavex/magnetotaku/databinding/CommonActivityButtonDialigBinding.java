/*
 * Binds a button dialog item layout: one required ImageView child plus the root LinearLayout. The
 * root is exposed twice, as getRoot() and as itemLay. inflate builds the tree and hands it to
 * bind, which throws if button_bg is missing.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class CommonActivityButtonDialigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBg;

  @NonNull
  public final LinearLayout itemLay;

  private CommonActivityButtonDialigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonBg, @NonNull LinearLayout itemLay) {
    this.rootView = rootView;
    this.buttonBg = buttonBg;
    this.itemLay = itemLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityButtonDialigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityButtonDialigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.common_activity_button_dialig, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static CommonActivityButtonDialigBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.button_bg;
      ImageView buttonBg = ViewBindings.findChildViewById(rootView, id);
      if(buttonBg == null) {
        break missingId;
      }

      // itemLay is not looked up, because findChildViewById searches only beneath the root. The
      // field is taken from the root itself by cast, so itemLay and getRoot() always return the
      // same object.
      LinearLayout itemLay = (LinearLayout) rootView;
      return new CommonActivityButtonDialigBinding((LinearLayout) rootView, buttonBg, itemLay);
    }
    // Reached only when button_bg is absent, since it is the sole lookup. The message then ends
    // with ":id/button_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
