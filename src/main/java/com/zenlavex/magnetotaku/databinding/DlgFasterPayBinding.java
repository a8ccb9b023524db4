/*
 * Gives typed access to the views of the dlg_faster_pay layout. Either inflate overload builds the
 * layout and hands its root to bind. bind finds all nine child views by id and passes them, with
 * the root cast to LinearLayout, to the private constructor. A binding therefore exists only with
 * every field non-null, and a missing view ends in a NullPointerException naming its id.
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
import com.zenlavex.magnetotaku.wedget.CustomerView.NonScrollGridView;

public final class DlgFasterPayBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to LinearLayout, so a layout whose root is another view type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alipayBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView pkgCents;

  @NonNull
  public final NonScrollGridView pkgListGrid;

  @NonNull
  public final NonScrollGridView pkgTypeGrid;

  @NonNull
  public final TextView popupTips;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView weixinpayBtn;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DlgFasterPayBinding(@NonNull LinearLayout rootView, @NonNull TextView alipayBtn,
      @NonNull ImageView closeBtn, @NonNull TextView pkgCents, @NonNull NonScrollGridView pkgListGrid,
      @NonNull NonScrollGridView pkgTypeGrid, @NonNull TextView popupTips,
      @NonNull TextView popupTitle, @NonNull TextView priceTitle, @NonNull TextView weixinpayBtn) {
    this.rootView = rootView;
    this.alipayBtn = alipayBtn;
    this.closeBtn = closeBtn;
    this.pkgCents = pkgCents;
    this.pkgListGrid = pkgListGrid;
    this.pkgTypeGrid = pkgTypeGrid;
    this.popupTips = popupTips;
    this.popupTitle = popupTitle;
    this.priceTitle = priceTitle;
    this.weixinpayBtn = weixinpayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFasterPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFasterPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left false here and done below, so bind receives the layout root and not the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.dlg_faster_pay, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFasterPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block and skips the return, landing on the error path with id still
    // set to the failed lookup.
    missingId: {
      // id is set before each lookup so the message names the first view not found; if pkg_cents
      // is absent, the error reports pkg_cents and the later ids are never checked.
      id = R.id.alipay_btn;
      TextView alipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alipayBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.pkg_cents;
      TextView pkgCents = ViewBindings.findChildViewById(rootView, id);
      if (pkgCents == null) {
        break missingId;
      }

      id = R.id.pkg_list_grid;
      NonScrollGridView pkgListGrid = ViewBindings.findChildViewById(rootView, id);
      if (pkgListGrid == null) {
        break missingId;
      }

      id = R.id.pkg_type_grid;
      NonScrollGridView pkgTypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (pkgTypeGrid == null) {
        break missingId;
      }

      id = R.id.popup_tips;
      TextView popupTips = ViewBindings.findChildViewById(rootView, id);
      if (popupTips == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.weixinpay_btn;
      TextView weixinpayBtn = ViewBindings.findChildViewById(rootView, id);
      if (weixinpayBtn == null) {
        break missingId;
      }

      return new DlgFasterPayBinding((LinearLayout) rootView, alipayBtn, closeBtn, pkgCents,
          pkgListGrid, pkgTypeGrid, popupTips, popupTitle, priceTitle, weixinpayBtn);
    }
    // Turns the numeric id back into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
