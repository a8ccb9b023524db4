/*
 * Binds the item_sign_status layout to typed fields. inflate builds the tree, then bind resolves
 * nineteen child views by id in a fixed order. It either returns a holder with all of them or
 * throws, naming the first one it could not find. The RelativeLayout root fills both rootView and
 * expireDateLay, so the holder has twenty public view fields. It keeps no state beyond these
 * references.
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

public final class ItemSignStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not a child: bind assigns the root to it directly, so it is never
   * looked up and cannot trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout expireDateLay;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final RelativeLayout lay4;

  @NonNull
  public final RelativeLayout lay5;

  @NonNull
  public final TextView line1Tv1;

  @NonNull
  public final TextView line2Tv1;

  @NonNull
  public final RelativeLayout line3Lay1;

  @NonNull
  public final TextView line3Tv1;

  @NonNull
  public final TextView line5Tv1;

  @NonNull
  public final TextView nextDeductionAmount;

  @NonNull
  public final TextView nextDeductionTime;

  @NonNull
  public final TextView signChannel;

  @NonNull
  public final TextView signEffect;

  @NonNull
  public final ImageView signQaBtn;

  @NonNull
  public final TextView signTime;

  @NonNull
  public final TextView unSignBtn;

  @NonNull
  public final TextView userTagTv;

  /**
   * Private, so within this code bind is the only way to get an instance, and it calls this only
   * after every lookup has succeeded; the arguments are stored as given.
   */
  private ItemSignStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout expireDateLay, @NonNull ImageView headerIcon,
      @NonNull RelativeLayout lay1, @NonNull RelativeLayout lay2, @NonNull RelativeLayout lay3,
      @NonNull RelativeLayout lay4, @NonNull RelativeLayout lay5, @NonNull TextView line1Tv1,
      @NonNull TextView line2Tv1, @NonNull RelativeLayout line3Lay1, @NonNull TextView line3Tv1,
      @NonNull TextView line5Tv1, @NonNull TextView nextDeductionAmount,
      @NonNull TextView nextDeductionTime, @NonNull TextView signChannel,
      @NonNull TextView signEffect, @NonNull ImageView signQaBtn, @NonNull TextView signTime,
      @NonNull TextView unSignBtn, @NonNull TextView userTagTv) {
    this.rootView = rootView;
    this.expireDateLay = expireDateLay;
    this.headerIcon = headerIcon;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.lay5 = lay5;
    this.line1Tv1 = line1Tv1;
    this.line2Tv1 = line2Tv1;
    this.line3Lay1 = line3Lay1;
    this.line3Tv1 = line3Tv1;
    this.line5Tv1 = line5Tv1;
    this.nextDeductionAmount = nextDeductionAmount;
    this.nextDeductionTime = nextDeductionTime;
    this.signChannel = signChannel;
    this.signEffect = signEffect;
    this.signQaBtn = signQaBtn;
    this.signTime = signTime;
    this.unSignBtn = unSignBtn;
    this.userTagTv = userTagTv;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, and bind must receive that
    // root; parent is still used to generate layout params for the root.
    View root = inflater.inflate(R.layout.item_sign_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and breaks out of the labelled block on a null result,
   * so when the code after the block runs, id names the view that was missing. Only the first
   * absent view in lookup order is reported.
   */
  @NonNull
  public static ItemSignStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout expireDateLay = (RelativeLayout) rootView;

      // findChildViewById searches the views below rootView and returns null when none has this
      // id; a view with this id but of the wrong type fails with ClassCastException at the
      // assignment instead.
      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      // For example, if header_icon and lay1 are found but lay2 is not, id still holds R.id.lay2
      // at this break, so the exception names lay2.
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      RelativeLayout lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.lay5;
      RelativeLayout lay5 = ViewBindings.findChildViewById(rootView, id);
      if (lay5 == null) {
        break missingId;
      }

      id = R.id.line1_tv1;
      TextView line1Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (line1Tv1 == null) {
        break missingId;
      }

      id = R.id.line2_tv1;
      TextView line2Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (line2Tv1 == null) {
        break missingId;
      }

      id = R.id.line3_lay1;
      RelativeLayout line3Lay1 = ViewBindings.findChildViewById(rootView, id);
      if (line3Lay1 == null) {
        break missingId;
      }

      id = R.id.line3_tv1;
      TextView line3Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (line3Tv1 == null) {
        break missingId;
      }

      id = R.id.line5_tv1;
      TextView line5Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (line5Tv1 == null) {
        break missingId;
      }

      id = R.id.next_deduction_amount;
      TextView nextDeductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (nextDeductionAmount == null) {
        break missingId;
      }

      id = R.id.next_deduction_time;
      TextView nextDeductionTime = ViewBindings.findChildViewById(rootView, id);
      if (nextDeductionTime == null) {
        break missingId;
      }

      id = R.id.sign_channel;
      TextView signChannel = ViewBindings.findChildViewById(rootView, id);
      if (signChannel == null) {
        break missingId;
      }

      id = R.id.sign_effect;
      TextView signEffect = ViewBindings.findChildViewById(rootView, id);
      if (signEffect == null) {
        break missingId;
      }

      id = R.id.sign_qa_btn;
      ImageView signQaBtn = ViewBindings.findChildViewById(rootView, id);
      if (signQaBtn == null) {
        break missingId;
      }

      id = R.id.sign_time;
      TextView signTime = ViewBindings.findChildViewById(rootView, id);
      if (signTime == null) {
        break missingId;
      }

      id = R.id.un_sign_btn;
      TextView unSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (unSignBtn == null) {
        break missingId;
      }

      id = R.id.user_tag_tv;
      TextView userTagTv = ViewBindings.findChildViewById(rootView, id);
      if (userTagTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new ItemSignStatusBinding((RelativeLayout) rootView, expireDateLay, headerIcon, lay1,
          lay2, lay3, lay4, lay5, line1Tv1, line2Tv1, line3Lay1, line3Tv1, line5Tv1,
          nextDeductionAmount, nextDeductionTime, signChannel, signEffect, signQaBtn, signTime,
          unSignBtn, userTagTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so a layout that lacks a required view makes the exception
    // propagate to whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
