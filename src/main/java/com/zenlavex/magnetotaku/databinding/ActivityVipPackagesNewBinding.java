/*
 * Holds typed references to the views of the activity_vip_packages_new layout so callers can reach
 * them without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by resource id in a fixed order and builds the object only when all are
 * found; otherwise it throws a NullPointerException naming the first absent id. Every reference is
 * final and set once in the private constructor, so a binding never changes after creation.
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

/**
 * Implements ViewBinding, so getRoot hands back the top-level view that a caller attaches to a
 * window or parent; the rest of the class only exposes views found beneath that root.
 */
public final class ActivityVipPackagesNewBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, set once from bind's lookups and never reassigned; the fields
   * are listed in the same alphabetical order that bind checks them in.
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final TextView advancedLevel;

  @NonNull
  public final LinearLayout agreeLay;

  @NonNull
  public final TextView agreeTv1;

  @NonNull
  public final TextView agreeTv2;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView autoPayBtn;

  @NonNull
  public final TextView autoPayBtn2;

  @NonNull
  public final LinearLayout autoPayBtnLay;

  @NonNull
  public final RelativeLayout autoPayLay;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bodyLay;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final ImageView checkOrderTv;

  @NonNull
  public final TextView csTv;

  @NonNull
  public final TextView discountCentsLeft;

  @NonNull
  public final TextView discountCentsTv;

  @NonNull
  public final RelativeLayout discountLay;

  @NonNull
  public final ImageView discountLeftImg;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final RecyclerView iconRecycle;

  @NonNull
  public final ImageView levelIcon;

  /**
   * Found with the same generic lookup as the others; nothing here sets its range or progress, so
   * those stay as the layout declares them.
   */
  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, giving
   * public access to the root under this field name.
   */
  @NonNull
  public final RelativeLayout mainBg;

  @NonNull
  public final RelativeLayout mineHeaderLay;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pakLeft;

  @NonNull
  public final TextView pakLeft2;

  @NonNull
  public final ImageView payBtnBg;

  @NonNull
  public final RelativeLayout payBtnLay;

  @NonNull
  public final ImageView payCheckImg;

  @NonNull
  public final RelativeLayout payCheckLay;

  @NonNull
  public final ImageView payCheckRightImg;

  @NonNull
  public final TextView payCheckText;

  @NonNull
  public final TextView phone;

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
  public final RelativeLayout tequanLay;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final RelativeLayout textLay2;

  @NonNull
  public final ImageView userTagGifImg;

  @NonNull
  public final ImageView vipTagImg;

  @NonNull
  public final ImageView vipTagImgBg;

  @NonNull
  public final RelativeLayout vipTagImgLay;

  /**
   * Typed as the app's WebViewWidget class, so bind's lookup must find a view of that class or a
   * subclass under the webview id.
   */
  @NonNull
  public final WebViewWidget webview;

  @NonNull
  public final RelativeLayout webviewLay;

  /**
   * Private so instances only come from bind, which has checked every argument for null first.
   * Parameter order matches the field order and the argument list at the end of bind, so adding or
   * removing a view means changing all three in step.
   */
  private ActivityVipPackagesNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull TextView advancedLevel,
      @NonNull LinearLayout agreeLay, @NonNull TextView agreeTv1, @NonNull TextView agreeTv2,
      @NonNull CheckBox agreementCheckbox, @NonNull TextView autoPayBtn,
      @NonNull TextView autoPayBtn2, @NonNull LinearLayout autoPayBtnLay,
      @NonNull RelativeLayout autoPayLay, @NonNull ImageView avatar, @NonNull ImageView back,
      @NonNull RelativeLayout bodyLay, @NonNull RelativeLayout bottomLay,
      @NonNull ImageView checkOrderTv, @NonNull TextView csTv, @NonNull TextView discountCentsLeft,
      @NonNull TextView discountCentsTv, @NonNull RelativeLayout discountLay,
      @NonNull ImageView discountLeftImg, @NonNull ImageView headerImg,
      @NonNull RecyclerView iconRecycle, @NonNull ImageView levelIcon,
      @NonNull ProgressBar levelProgress, @NonNull TextView levelTv, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull RelativeLayout mainBg,
      @NonNull RelativeLayout mineHeaderLay, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView pakLeft, @NonNull TextView pakLeft2, @NonNull ImageView payBtnBg,
      @NonNull RelativeLayout payBtnLay, @NonNull ImageView payCheckImg,
      @NonNull RelativeLayout payCheckLay, @NonNull ImageView payCheckRightImg,
      @NonNull TextView payCheckText, @NonNull TextView phone, @NonNull TextView pkgAgreementTv,
      @NonNull TextView pkgAutoRenewalTv, @NonNull RecyclerView pkgLabelRecycle,
      @NonNull RecyclerView pkgRecycle, @NonNull TextView pkgTips,
      @NonNull TextView privilegeDetails, @NonNull ImageView signManageBtn,
      @NonNull RelativeLayout statusImgLay, @NonNull RecyclerView tabLabelRecycle,
      @NonNull RelativeLayout tequanLay, @NonNull RelativeLayout textLay,
      @NonNull RelativeLayout textLay2, @NonNull ImageView userTagGifImg,
      @NonNull ImageView vipTagImg, @NonNull ImageView vipTagImgBg,
      @NonNull RelativeLayout vipTagImgLay, @NonNull WebViewWidget webview,
      @NonNull RelativeLayout webviewLay) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.advancedLevel = advancedLevel;
    this.agreeLay = agreeLay;
    this.agreeTv1 = agreeTv1;
    this.agreeTv2 = agreeTv2;
    this.agreementCheckbox = agreementCheckbox;
    this.autoPayBtn = autoPayBtn;
    this.autoPayBtn2 = autoPayBtn2;
    this.autoPayBtnLay = autoPayBtnLay;
    this.autoPayLay = autoPayLay;
    this.avatar = avatar;
    this.back = back;
    this.bodyLay = bodyLay;
    this.bottomLay = bottomLay;
    this.checkOrderTv = checkOrderTv;
    this.csTv = csTv;
    this.discountCentsLeft = discountCentsLeft;
    this.discountCentsTv = discountCentsTv;
    this.discountLay = discountLay;
    this.discountLeftImg = discountLeftImg;
    this.headerImg = headerImg;
    this.iconRecycle = iconRecycle;
    this.levelIcon = levelIcon;
    this.levelProgress = levelProgress;
    this.levelTv = levelTv;
    this.line1 = line1;
    this.line2 = line2;
    this.mainBg = mainBg;
    this.mineHeaderLay = mineHeaderLay;
    this.nestedScrollView = nestedScrollView;
    this.pakLeft = pakLeft;
    this.pakLeft2 = pakLeft2;
    this.payBtnBg = payBtnBg;
    this.payBtnLay = payBtnLay;
    this.payCheckImg = payCheckImg;
    this.payCheckLay = payCheckLay;
    this.payCheckRightImg = payCheckRightImg;
    this.payCheckText = payCheckText;
    this.phone = phone;
    this.pkgAgreementTv = pkgAgreementTv;
    this.pkgAutoRenewalTv = pkgAutoRenewalTv;
    this.pkgLabelRecycle = pkgLabelRecycle;
    this.pkgRecycle = pkgRecycle;
    this.pkgTips = pkgTips;
    this.privilegeDetails = privilegeDetails;
    this.signManageBtn = signManageBtn;
    this.statusImgLay = statusImgLay;
    this.tabLabelRecycle = tabLabelRecycle;
    this.tequanLay = tequanLay;
    this.textLay = textLay;
    this.textLay2 = textLay2;
    this.userTagGifImg = userTagGifImg;
    this.vipTagImg = vipTagImg;
    this.vipTagImgBg = vipTagImgBg;
    this.vipTagImgLay = vipTagImgLay;
    this.webview = webview;
    this.webviewLay = webviewLay;
  }

  /**
   * Returns the stored root with its concrete RelativeLayout type, narrowing ViewBinding's View
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the addView branch in the three-argument form is
   * never reached and the root comes back detached; the caller must attach it itself.
   */
  @NonNull
  public static ActivityVipPackagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. parent may be null only when attachToParent is false, because
   * the true branch calls addView on it.
   */
  @NonNull
  public static ActivityVipPackagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent; parent is still passed so the root's layout params are built from it. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_vip_packages_new, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root, not parent, as the value handed to bind, which needs
      // the layout's root to find its children and to cast to RelativeLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. rootView must be a RelativeLayout and contain every
   * required id beneath it, or this throws instead of returning.
   */
  @NonNull
  public static ActivityVipPackagesNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming that view.
    int id;
    // The labeled block lets each failed check skip the constructor call with a single break;
    // control only falls out of the block on failure, since the success path returns inside it.
    missingId: {
      // id is assigned before each lookup so that, when a lookup fails, it still holds that view's
      // id for the message. Example: if action_bar is found but advanced_level is not, id equals
      // R.id.advanced_level at the break and the error names advanced_level. Because checks run
      // alphabetically, only the first missing view is ever reported.
      id = R.id.action_bar;
      // findChildViewById searches the descendants of rootView but not rootView itself, and its
      // generic result is cast to the declared type, so a view with the right id but an unrelated
      // class raises ClassCastException here rather than the missing-view error.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.advanced_level;
      TextView advancedLevel = ViewBindings.findChildViewById(rootView, id);
      if (advancedLevel == null) {
        break missingId;
      }

      id = R.id.agree_lay;
      LinearLayout agreeLay = ViewBindings.findChildViewById(rootView, id);
      if (agreeLay == null) {
        break missingId;
      }

      id = R.id.agree_tv1;
      TextView agreeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv1 == null) {
        break missingId;
      }

      id = R.id.agree_tv2;
      TextView agreeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv2 == null) {
        break missingId;
      }

      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.auto_pay_btn;
      TextView autoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoPayBtn == null) {
        break missingId;
      }

      id = R.id.auto_pay_btn2;
      TextView autoPayBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (autoPayBtn2 == null) {
        break missingId;
      }

      id = R.id.auto_pay_btn_lay;
      LinearLayout autoPayBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (autoPayBtnLay == null) {
        break missingId;
      }

      id = R.id.auto_pay_lay;
      RelativeLayout autoPayLay = ViewBindings.findChildViewById(rootView, id);
      if (autoPayLay == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.body_lay;
      RelativeLayout bodyLay = ViewBindings.findChildViewById(rootView, id);
      if (bodyLay == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.check_order_tv;
      ImageView checkOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderTv == null) {
        break missingId;
      }

      id = R.id.cs_tv;
      TextView csTv = ViewBindings.findChildViewById(rootView, id);
      if (csTv == null) {
        break missingId;
      }

      id = R.id.discount_cents_left;
      TextView discountCentsLeft = ViewBindings.findChildViewById(rootView, id);
      if (discountCentsLeft == null) {
        break missingId;
      }

      id = R.id.discount_cents_tv;
      TextView discountCentsTv = ViewBindings.findChildViewById(rootView, id);
      if (discountCentsTv == null) {
        break missingId;
      }

      id = R.id.discount_lay;
      RelativeLayout discountLay = ViewBindings.findChildViewById(rootView, id);
      if (discountLay == null) {
        break missingId;
      }

      id = R.id.discount_left_img;
      ImageView discountLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (discountLeftImg == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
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

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, because findChildViewById never returns rootView.
      // This cast runs partway through the checks, so a root that isn't a RelativeLayout fails
      // here with ClassCastException, and only after every lookup above has succeeded.
      RelativeLayout mainBg = (RelativeLayout) rootView;

      id = R.id.mine_header_lay;
      RelativeLayout mineHeaderLay = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderLay == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pak_left;
      TextView pakLeft = ViewBindings.findChildViewById(rootView, id);
      if (pakLeft == null) {
        break missingId;
      }

      id = R.id.pak_left2;
      TextView pakLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (pakLeft2 == null) {
        break missingId;
      }

      id = R.id.pay_btn_bg;
      ImageView payBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (payBtnBg == null) {
        break missingId;
      }

      id = R.id.pay_btn_lay;
      RelativeLayout payBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (payBtnLay == null) {
        break missingId;
      }

      id = R.id.pay_check_img;
      ImageView payCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (payCheckImg == null) {
        break missingId;
      }

      id = R.id.pay_check_lay;
      RelativeLayout payCheckLay = ViewBindings.findChildViewById(rootView, id);
      if (payCheckLay == null) {
        break missingId;
      }

      id = R.id.pay_check_right_img;
      ImageView payCheckRightImg = ViewBindings.findChildViewById(rootView, id);
      if (payCheckRightImg == null) {
        break missingId;
      }

      id = R.id.pay_check_text;
      TextView payCheckText = ViewBindings.findChildViewById(rootView, id);
      if (payCheckText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      id = R.id.tequan_lay;
      RelativeLayout tequanLay = ViewBindings.findChildViewById(rootView, id);
      if (tequanLay == null) {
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

      id = R.id.user_tag_gif_img;
      ImageView userTagGifImg = ViewBindings.findChildViewById(rootView, id);
      if (userTagGifImg == null) {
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

      // The result is cast to WebViewWidget, so the layout must declare this view as that class or
      // a subclass, not a plain view of another type.
      id = R.id.webview;
      WebViewWidget webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Last check; once it passes, every local is non-null and the constructor's @NonNull
      // parameters all hold.
      id = R.id.webview_lay;
      RelativeLayout webviewLay = ViewBindings.findChildViewById(rootView, id);
      if (webviewLay == null) {
        break missingId;
      }

      // Passes the cast root as the first argument and mainBg, the same object, in its own slot.
      // Argument order must match the constructor exactly; most neighbours share a type, such as
      // the many TextViews, so a swap would still compile and silently bind the wrong view to a
      // field.
      return new ActivityVipPackagesNewBinding((RelativeLayout) rootView, actionBar, advancedLevel,
          agreeLay, agreeTv1, agreeTv2, agreementCheckbox, autoPayBtn, autoPayBtn2,
          autoPayBtnLay, autoPayLay, avatar, back, bodyLay, bottomLay, checkOrderTv, csTv,
          discountCentsLeft, discountCentsTv, discountLay, discountLeftImg, headerImg,
          iconRecycle, levelIcon, levelProgress, levelTv, line1, line2, mainBg, mineHeaderLay,
          nestedScrollView, pakLeft, pakLeft2, payBtnBg, payBtnLay, payCheckImg, payCheckLay,
          payCheckRightImg, payCheckText, phone, pkgAgreementTv, pkgAutoRenewalTv,
          pkgLabelRecycle, pkgRecycle, pkgTips, privilegeDetails, signManageBtn, statusImgLay,
          tabLabelRecycle, tequanLay, textLay, textLay2, userTagGifImg, vipTagImg, vipTagImgBg,
          vipTagImgLay, webview, webviewLay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view in the layout rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled object, so any caller that gets a binding back
    // can use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
