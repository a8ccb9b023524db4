/*
 * Binds the views of the dialog_wx_qrcode layout, a LinearLayout root with a card, five images and
 * two text views, to public final fields. Callers either use inflate, which builds the tree and
 * then calls bind, or call bind on a tree they already hold. bind checks the eight required ids in
 * a fixed order and throws on the first one that is absent, so any binding it returns has every
 * field non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DialogWxQrcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting the view given to bind, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardWxQrcode;

  @NonNull
  public final ImageView ivLimitRemindsClose;

  @NonNull
  public final ImageView ivWxQrcode;

  @NonNull
  public final ImageView ivWxQrcodeIcon;

  @NonNull
  public final ImageView tvWxQrcodeCopy;

  @NonNull
  public final ImageView tvWxQrcodePaysuccess;

  @NonNull
  public final TextView tvWxQrcodePrice;

  @NonNull
  public final TextView tvWxQrcodeTips;

  private DialogWxQrcodeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardWxQrcode,
      @NonNull ImageView ivLimitRemindsClose, @NonNull ImageView ivWxQrcode,
      @NonNull ImageView ivWxQrcodeIcon, @NonNull ImageView tvWxQrcodeCopy,
      @NonNull ImageView tvWxQrcodePaysuccess, @NonNull TextView tvWxQrcodePrice,
      @NonNull TextView tvWxQrcodeTips) {
    this.rootView = rootView;
    this.cardWxQrcode = cardWxQrcode;
    this.ivLimitRemindsClose = ivLimitRemindsClose;
    this.ivWxQrcode = ivWxQrcode;
    this.ivWxQrcodeIcon = ivWxQrcodeIcon;
    this.tvWxQrcodeCopy = tvWxQrcodeCopy;
    this.tvWxQrcodePaysuccess = tvWxQrcodePaysuccess;
    this.tvWxQrcodePrice = tvWxQrcodePrice;
    this.tvWxQrcodeTips = tvWxQrcodeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build LayoutParams from, and the
   * root's layout attributes wait until the root is added somewhere.
   */
  @NonNull
  public static DialogWxQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root itself when asked, while passing parent still
   * lets the inflater make matching LayoutParams. If attachToParent is true, parent must be
   * non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static DialogWxQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wx_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxQrcodeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks to the throw after this block. If both card_wx_qrcode and
    // iv_wx_qrcode are absent, the error names card_wx_qrcode, since it is checked first.
    missingId: {
      id = R.id.card_wx_qrcode;
      // The generic result is cast to the field type on assignment, so a view found under this id
      // but of another class throws ClassCastException instead of the missing-id error.
      CardView cardWxQrcode = ViewBindings.findChildViewById(rootView, id);
      if (cardWxQrcode == null) {
        break missingId;
      }

      id = R.id.iv_limit_reminds_close;
      ImageView ivLimitRemindsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitRemindsClose == null) {
        break missingId;
      }

      id = R.id.iv_wx_qrcode;
      ImageView ivWxQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivWxQrcode == null) {
        break missingId;
      }

      id = R.id.iv_wx_qrcode_icon;
      ImageView ivWxQrcodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWxQrcodeIcon == null) {
        break missingId;
      }

      id = R.id.tv_wx_qrcode_copy;
      ImageView tvWxQrcodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvWxQrcodeCopy == null) {
        break missingId;
      }

      id = R.id.tv_wx_qrcode_paysuccess;
      ImageView tvWxQrcodePaysuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvWxQrcodePaysuccess == null) {
        break missingId;
      }

      id = R.id.tv_wx_qrcode_price;
      TextView tvWxQrcodePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWxQrcodePrice == null) {
        break missingId;
      }

      id = R.id.tv_wx_qrcode_tips;
      TextView tvWxQrcodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWxQrcodeTips == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a
      // wrong root type would be.
      return new DialogWxQrcodeBinding((LinearLayout) rootView, cardWxQrcode, ivLimitRemindsClose,
          ivWxQrcode, ivWxQrcodeIcon, tvWxQrcodeCopy, tvWxQrcodePaysuccess, tvWxQrcodePrice,
          tvWxQrcodeTips);
    }
    // The name comes back as package:type/entry, for example
    // "com.zenlavex.magnetotaku:id/iv_wx_qrcode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
