/*
 * Binds the dlg_alert_svipcard layout, whose root is a ScrollView, to eight final fields: four
 * text views, two RecyclerViews, an image and a RelativeLayout. inflate creates the tree from the
 * layout resource and hands it to bind; bind looks up each child by id in a fixed order and throws
 * on the first one absent, so callers can use every field without null checks. The fields refer to
 * the views in the tree, so setting text or adapters through them changes the displayed layout.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgAlertSvipcardBinding implements ViewBinding {
  /**
   * A ScrollView holds a single direct child, so every view found below sits inside that one
   * scrolling subtree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView activityInfodetail;

  /**
   * cardRecycleView and payListRecycleView are separate RecyclerViews; each needs its own adapter
   * and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView cardRecycleView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final TextView iKnowItBtn;

  @NonNull
  public final RecyclerView payListRecycleView;

  @NonNull
  public final TextView popupHeader;

  @NonNull
  public final TextView textcontent;

  /**
   * Private; bind is the only caller, after each argument has passed its null check.
   */
  private DlgAlertSvipcardBinding(@NonNull ScrollView rootView,
      @NonNull TextView activityInfodetail, @NonNull RecyclerView cardRecycleView,
      @NonNull ImageView dialogClose, @NonNull RelativeLayout headerLay,
      @NonNull TextView iKnowItBtn, @NonNull RecyclerView payListRecycleView,
      @NonNull TextView popupHeader, @NonNull TextView textcontent) {
    this.rootView = rootView;
    this.activityInfodetail = activityInfodetail;
    this.cardRecycleView = cardRecycleView;
    this.dialogClose = dialogClose;
    this.headerLay = headerLay;
    this.iKnowItBtn = iKnowItBtn;
    this.payListRecycleView = payListRecycleView;
    this.popupHeader = popupHeader;
    this.textcontent = textcontent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAlertSvipcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent layout params that is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAlertSvipcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout's own root; attaching, if requested,
    // is done by addView below.
    View root = inflater.inflate(R.layout.dlg_alert_svipcard, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAlertSvipcardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed; the first null result leaves the block with id naming that
    // view, so the error reports one id even if several are missing.
    missingId: {
      id = R.id.activity_infodetail;
      TextView activityInfodetail = ViewBindings.findChildViewById(rootView, id);
      if (activityInfodetail == null) {
        break missingId;
      }

      id = R.id.card_recycle_view;
      RecyclerView cardRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycleView == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.header_lay;
      RelativeLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.i_know_it_btn;
      TextView iKnowItBtn = ViewBindings.findChildViewById(rootView, id);
      if (iKnowItBtn == null) {
        break missingId;
      }

      id = R.id.pay_list_recycle_view;
      RecyclerView payListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (payListRecycleView == null) {
        break missingId;
      }

      id = R.id.popup_header;
      TextView popupHeader = ViewBindings.findChildViewById(rootView, id);
      if (popupHeader == null) {
        break missingId;
      }

      id = R.id.textcontent;
      TextView textcontent = ViewBindings.findChildViewById(rootView, id);
      if (textcontent == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; a root that is not a ScrollView fails at
      // this cast.
      return new DlgAlertSvipcardBinding((ScrollView) rootView, activityInfodetail,
          cardRecycleView, dialogClose, headerLay, iKnowItBtn, payListRecycleView, popupHeader,
          textcontent);
    }
    // getResourceName gives the package-qualified name, so a missing textcontent yields a message
    // ending in id/textcontent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
