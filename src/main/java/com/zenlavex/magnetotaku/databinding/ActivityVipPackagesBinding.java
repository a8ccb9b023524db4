/*
 * Turns the activity_vip_packages layout, rooted at a RelativeLayout, into one object with a typed
 * public field for each of 38 views found by ID. A further field, mainBg, holds the root itself.
 * inflate builds the view tree and passes its root to bind, which resolves every ID in a fixed
 * order. bind then either calls the private constructor with all the views or throws a
 * NullPointerException naming the first ID not found. Since the constructor is reached only after
 * every lookup succeeds, a caller holding a binding can use any field without a null check.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.wedget.CustomerView.WebViewWidget;

public final class ActivityVipPackagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * action_bar and action_bar_title are separate fields, each searched for from the root. The
   * title is therefore reachable directly, whatever its nesting under the bar.
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView actualCentsTv;

  @NonNull
  public final TextView advancedLevel;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final ImageView alipayImg;

  @NonNull
  public final TextView autoPayBtn;

  @NonNull
  public final RelativeLayout autoPayLay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final TextView checkOrderTv;

  @NonNull
  public final TextView discountCentsTv;

  @NonNull
  public final ImageView discountTipsBtn;

  /**
   * Four RecyclerView fields (iconRecycle, pkgLabelRecycle, pkgRecycle, tabLabelRecycle) are bound
   * as plain views. This class sets no adapter or layout manager on them, so whoever uses the
   * binding has to provide both.
   */
  @NonNull
  public final RecyclerView iconRecycle;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final TextView levelTv;

  /**
   * Points at the root view rather than a child; bind gets it by cast, not by ID lookup.
   */
  @NonNull
  public final RelativeLayout mainBg;

  @NonNull
  public final LinearLayout multilineLay;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout normPayLay;

  @NonNull
  public final TextView pakLeft;

  @NonNull
  public final TextView pakLeft2;

  @NonNull
  public final TextView pkgAgreementTv;

  @NonNull
  public final TextView pkgAutoRenewalTv;

  @NonNull
  public final RecyclerView pkgLabelRecycle;

  @NonNull
  public final RecyclerView pkgRecycle;

  @NonNull
  public final TextView pkgTips;

  @NonNull
  public final TextView privilegeDetails;

  @NonNull
  public final ImageView signManageBtn;

  @NonNull
  public final RelativeLayout statusImgLay;

  @NonNull
  public final RecyclerView tabLabelRecycle;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final RelativeLayout textLay2;

  @NonNull
  public final ImageView vipTagImg;

  @NonNull
  public final ImageView vipTagImgBg;

  @NonNull
  public final RelativeLayout vipTagImgLay;

  /**
   * Typed as the project's WebViewWidget, so the view under R.id.webview must be an instance of
   * that class for bind to succeed.
   */
  @NonNull
  public final WebViewWidget webview;

  @NonNull
  public final ImageView wxpayImg;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * was found. The constructor stores the references and does no lookups of its own.
   */
  private ActivityVipPackagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull TextView actionBarTitle,
      @NonNull TextView actualCentsTv, @NonNull TextView advancedLevel,
      @NonNull CheckBox agreementCheckbox, @NonNull ImageView alipayImg,
      @NonNull TextView autoPayBtn, @NonNull RelativeLayout autoPayLay, @NonNull ImageView back,
      @NonNull RelativeLayout bottomLay, @NonNull TextView checkOrderTv,
      @NonNull TextView discountCentsTv, @NonNull ImageView discountTipsBtn,
      @NonNull RecyclerView iconRecycle, @NonNull ImageView levelIcon,
      @NonNull ProgressBar levelProgress, @NonNull TextView levelTv, @NonNull RelativeLayout mainBg,
      @NonNull LinearLayout multilineLay, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout normPayLay, @NonNull TextView pakLeft, @NonNull TextView pakLeft2,
      @NonNull TextView pkgAgreementTv, @NonNull TextView pkgAutoRenewalTv,
      @NonNull RecyclerView pkgLabelRecycle, @NonNull RecyclerView pkgRecycle,
      @NonNull TextView pkgTips, @NonNull TextView privilegeDetails,
      @NonNull ImageView signManageBtn, @NonNull RelativeLayout statusImgLay,
      @NonNull RecyclerView tabLabelRecycle, @NonNull RelativeLayout textLay,
      @NonNull RelativeLayout textLay2, @NonNull ImageView vipTagImg,
      @NonNull ImageView vipTagImgBg, @NonNull RelativeLayout vipTagImgLay,
      @NonNull WebViewWidget webview, @NonNull ImageView wxpayImg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarTitle = actionBarTitle;
    this.actualCentsTv = actualCentsTv;
    this.advancedLevel = advancedLevel;
    this.agreementCheckbox = agreementCheckbox;
    this.alipayImg = alipayImg;
    this.autoPayBtn = autoPayBtn;
    this.autoPayLay = autoPayLay;
    this.back = back;
    this.bottomLay = bottomLay;
    this.checkOrderTv = checkOrderTv;
    this.discountCentsTv = discountCentsTv;
    this.discountTipsBtn = discountTipsBtn;
    this.iconRecycle = iconRecycle;
    this.levelIcon = levelIcon;
    this.levelProgress = levelProgress;
    this.levelTv = levelTv;
    this.mainBg = mainBg;
    this.multilineLay = multilineLay;
    this.nestedScrollView = nestedScrollView;
    this.normPayLay = normPayLay;
    this.pakLeft = pakLeft;
    this.pakLeft2 = pakLeft2;
    this.pkgAgreementTv = pkgAgreementTv;
    this.pkgAutoRenewalTv = pkgAutoRenewalTv;
    this.pkgLabelRecycle = pkgLabelRecycle;
    this.pkgRecycle = pkgRecycle;
    this.pkgTips = pkgTips;
    this.privilegeDetails = privilegeDetails;
    this.signManageBtn = signManageBtn;
    this.statusImgLay = statusImgLay;
    this.tabLabelRecycle = tabLabelRecycle;
    this.textLay = textLay;
    this.textLay2 = textLay2;
    this.vipTagImg = vipTagImg;
    this.vipTagImgBg = vipTagImgBg;
    this.vipTagImgLay = vipTagImgLay;
    this.webview = webview;
    this.wxpayImg = wxpayImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false; the caller attaches getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here. When attachToParent is true, the root
    // is added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the casts need a RelativeLayout root and every lookup searches beneath
   * that root. A view from another layout fails at the first ID it does not contain.
   */
  @NonNull
  public static ActivityVipPackagesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all 38 lookups one shared failure path. A null result breaks out
    // with id set to the ID just tried and skips the return, so only the first missing view is
    // reported, even when several are absent.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById is generic and the assignment casts its result. A view of the wrong
      // class under this ID throws ClassCastException rather than reaching the missing-ID message.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.actual_cents_tv;
      TextView actualCentsTv = ViewBindings.findChildViewById(rootView, id);
      if (actualCentsTv == null) {
        break missingId;
      }

      id = R.id.advanced_level;
      TextView advancedLevel = ViewBindings.findChildViewById(rootView, id);
      if (advancedLevel == null) {
        break missingId;
      }

      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.alipay_img;
      ImageView alipayImg = ViewBindings.findChildViewById(rootView, id);
      if (alipayImg == null) {
        break missingId;
      }

      id = R.id.auto_pay_btn;
      TextView autoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoPayBtn == null) {
        break missingId;
      }

      id = R.id.auto_pay_lay;
      RelativeLayout autoPayLay = ViewBindings.findChildViewById(rootView, id);
      if (autoPayLay == null) {
        break missingId;
      }

      // Checks go on one at a time. For example, if both back and webview are missing, this break
      // fires first and the message names back, because webview is checked much later.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.check_order_tv;
      TextView checkOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderTv == null) {
        break missingId;
      }

      id = R.id.discount_cents_tv;
      TextView discountCentsTv = ViewBindings.findChildViewById(rootView, id);
      if (discountCentsTv == null) {
        break missingId;
      }

      id = R.id.discount_tips_btn;
      ImageView discountTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (discountTipsBtn == null) {
        break missingId;
      }

      id = R.id.icon_recycle;
      RecyclerView iconRecycle = ViewBindings.findChildViewById(rootView, id);
      if (iconRecycle == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_progress;
      ProgressBar levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      // mainBg is the root, cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first seventeen lookups have already passed.
      RelativeLayout mainBg = (RelativeLayout) rootView;

      id = R.id.multiline_lay;
      LinearLayout multilineLay = ViewBindings.findChildViewById(rootView, id);
      if (multilineLay == null) {
        break missingId;
      }

      // The ID constant shares the field's camel-case spelling; renaming the ID in the layout
      // means changing this constant as well.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.norm_pay_lay;
      RelativeLayout normPayLay = ViewBindings.findChildViewById(rootView, id);
      if (normPayLay == null) {
        break missingId;
      }

      id = R.id.pak_left;
      TextView pakLeft = ViewBindings.findChildViewById(rootView, id);
      if (pakLeft == null) {
        break missingId;
      }

      // pak_left and pak_left2 are distinct IDs bound to distinct fields, and so are text_lay and
      // text_lay2, each checked on its own.
      id = R.id.pak_left2;
      TextView pakLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (pakLeft2 == null) {
        break missingId;
      }

      id = R.id.pkg_agreement_tv;
      TextView pkgAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (pkgAgreementTv == null) {
        break missingId;
      }

      id = R.id.pkg_auto_renewal_tv;
      TextView pkgAutoRenewalTv = ViewBindings.findChildViewById(rootView, id);
      if (pkgAutoRenewalTv == null) {
        break missingId;
      }

      id = R.id.pkg_label_recycle;
      RecyclerView pkgLabelRecycle = ViewBindings.findChildViewById(rootView, id);
      if (pkgLabelRecycle == null) {
        break missingId;
      }

      id = R.id.pkg_recycle;
      RecyclerView pkgRecycle = ViewBindings.findChildViewById(rootView, id);
      if (pkgRecycle == null) {
        break missingId;
      }

      id = R.id.pkg_tips;
      TextView pkgTips = ViewBindings.findChildViewById(rootView, id);
      if (pkgTips == null) {
        break missingId;
      }

      id = R.id.privilege_details;
      TextView privilegeDetails = ViewBindings.findChildViewById(rootView, id);
      if (privilegeDetails == null) {
        break missingId;
      }

      id = R.id.sign_manage_btn;
      ImageView signManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (signManageBtn == null) {
        break missingId;
      }

      id = R.id.status_img_lay;
      RelativeLayout statusImgLay = ViewBindings.findChildViewById(rootView, id);
      if (statusImgLay == null) {
        break missingId;
      }

      id = R.id.tab_label_recycle;
      RecyclerView tabLabelRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tabLabelRecycle == null) {
        break missingId;
      }

      id = R.id.text_lay;
      RelativeLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.text_lay2;
      RelativeLayout textLay2 = ViewBindings.findChildViewById(rootView, id);
      if (textLay2 == null) {
        break missingId;
      }

      id = R.id.vip_tag_img;
      ImageView vipTagImg = ViewBindings.findChildViewById(rootView, id);
      if (vipTagImg == null) {
        break missingId;
      }

      id = R.id.vip_tag_img_bg;
      ImageView vipTagImgBg = ViewBindings.findChildViewById(rootView, id);
      if (vipTagImgBg == null) {
        break missingId;
      }

      id = R.id.vip_tag_img_lay;
      RelativeLayout vipTagImgLay = ViewBindings.findChildViewById(rootView, id);
      if (vipTagImgLay == null) {
        break missingId;
      }

      id = R.id.webview;
      // webview and wxpay_img are the last two checks. A layout missing only one of them still
      // runs every earlier lookup before failing.
      WebViewWidget webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.wxpay_img;
      ImageView wxpayImg = ViewBindings.findChildViewById(rootView, id);
      if (wxpayImg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView and mainBg both receive the
      // root, so getRoot() and mainBg return the same RelativeLayout.
      return new ActivityVipPackagesBinding((RelativeLayout) rootView, actionBar, actionBarTitle,
          actualCentsTv, advancedLevel, agreementCheckbox, alipayImg, autoPayBtn, autoPayLay, back,
          bottomLay, checkOrderTv, discountCentsTv, discountTipsBtn, iconRecycle, levelIcon,
          levelProgress, levelTv, mainBg, multilineLay, nestedScrollView, normPayLay, pakLeft,
          pakLeft2, pkgAgreementTv, pkgAutoRenewalTv, pkgLabelRecycle, pkgRecycle, pkgTips,
          privilegeDetails, signManageBtn, statusImgLay, tabLabelRecycle, textLay, textLay2,
          vipTagImg, vipTagImgBg, vipTagImgLay, webview, wxpayImg);
    }
    // getResourceName returns the package:type/entry form, so a missing pkg_tips view gives
    // "Missing required view with ID: <package>:id/pkg_tips". The failure surfaces as a
    // NullPointerException, not a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
