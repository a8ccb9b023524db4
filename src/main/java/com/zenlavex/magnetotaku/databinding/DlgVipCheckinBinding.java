/*
 * Gives typed access to the views of the dlg_vip_checkin layout, whose root is a ScrollView. The
 * root contains three TextViews, two ImageViews, a NonScrollGridView and a RecyclerView. inflate
 * builds the view tree and hands its root to bind. bind finds each of the seven children by id in
 * a set order and builds the binding only if all exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent child.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.wedget.CustomerView.NonScrollGridView;

public final class DlgVipCheckinBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView activeText;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView currMcoin;

  @NonNull
  public final NonScrollGridView goodsList;

  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final TextView pendantSecondsLeft;

  @NonNull
  public final ImageView titleBg;

  private DlgVipCheckinBinding(@NonNull ScrollView rootView, @NonNull TextView activeText,
      @NonNull ImageView closeBtn, @NonNull TextView currMcoin,
      @NonNull NonScrollGridView goodsList, @NonNull RecyclerView payList,
      @NonNull TextView pendantSecondsLeft, @NonNull ImageView titleBg) {
    this.rootView = rootView;
    this.activeText = activeText;
    this.closeBtn = closeBtn;
    this.currMcoin = currMcoin;
    this.goodsList = goodsList;
    this.payList = payList;
    this.pendantSecondsLeft = pendantSecondsLeft;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgVipCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is neither attached nor
    // given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgVipCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is this layout's ScrollView, not the
    // parent.
    View root = inflater.inflate(R.layout.dlg_vip_checkin, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgVipCheckinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.active_text;
      TextView activeText = ViewBindings.findChildViewById(rootView, id);
      if (activeText == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.curr_mcoin;
      TextView currMcoin = ViewBindings.findChildViewById(rootView, id);
      if (currMcoin == null) {
        break missingId;
      }

      id = R.id.goods_list;
      // The variable's declared type fixes what the found view must be; a view of another class
      // under goods_list makes this assignment throw ClassCastException.
      NonScrollGridView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.pay_list;
      RecyclerView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.pendant_seconds_left;
      TextView pendantSecondsLeft = ViewBindings.findChildViewById(rootView, id);
      if (pendantSecondsLeft == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // All seven lookups succeeded; rootView must be a ScrollView for this cast to hold.
      return new DlgVipCheckinBinding((ScrollView) rootView, activeText, closeBtn, currMcoin,
          goodsList, payList, pendantSecondsLeft, titleBg);
    }
    // id is the last value assigned before the break. For example, if pay_list is absent but the
    // first four views exist, the message names pay_list and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
