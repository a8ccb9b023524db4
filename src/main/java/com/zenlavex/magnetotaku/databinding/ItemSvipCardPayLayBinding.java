/*
 * Binds item_svip_card_pay_lay: an image view and a text view are looked up under a LinearLayout
 * root, and the holder exposes all three for callers to fill; inflate builds the tree before
 * handing its root to bind.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemSvipCardPayLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBg;

  @NonNull
  public final TextView buttonText;

  private ItemSvipCardPayLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonBg,
      @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonBg = buttonBg;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipCardPayLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipCardPayLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, not parent;
    // attachToParent true then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_svip_card_pay_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipCardPayLayBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the failing id; if button_bg is
    // missing, the exception names it and button_text is never searched.
    int id;
    missingId: {
      id = R.id.button_bg;
      ImageView buttonBg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBg == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      return new ItemSvipCardPayLayBinding((LinearLayout) rootView, buttonBg, buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
