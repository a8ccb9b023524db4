/*
 * Wraps the view tree of main_drawer_layout and holds one typed, non-null reference for each
 * required view, so callers can reach any of them without their own lookups. Both inflate methods
 * inflate the layout and then call bind. A caller can also pass an already inflated root straight
 * to bind. bind resolves every id in a fixed order beneath the root and throws at the first id it
 * cannot find, so an instance exists only when every view was found. The root must be a
 * RelativeLayout, and it fills both the private root and drawerMainLay.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.wedget.ClickAreaView;
import com.zenlavex.magnetotaku.wedget.CustomerView.AdNativeAdView;

/**
 * Holds only final references, each assigned once in the private constructor, so a caller can get
 * an instance only through bind, either directly or by way of inflate.
 */
public final class MainDrawerLayoutBinding implements ViewBinding {
  /**
   * Same object as drawerMainLay; it is private and handed out through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and non-null once built, and its name is the camel-case form
   * of a layout id, so ad_view becomes adView. Custom types such as AdNativeAdView mean the view
   * under that id must be of that class or a subclass.
   */
  @NonNull
  public final AdNativeAdView adView;

  @NonNull
  public final RelativeLayout agreemengt;

  @NonNull
  public final TextView agreemengtTv;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final TextView buySpace;

  /**
   * Typed as ClickAreaView, so the view under cav_user_look must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ClickAreaView cavUserLook;

  /**
   * Not found by id: bind assigns the root view itself here, so drawerMainLay and getRoot() always
   * return the same object.
   */
  @NonNull
  public final RelativeLayout drawerMainLay;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final RelativeLayout gift;

  @NonNull
  public final TextView giftRightTv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final RelativeLayout helpFeedback;

  @NonNull
  public final ImageView imgPerson;

  @NonNull
  public final ImageView imgSdk;

  @NonNull
  public final ImageView ivUserSvip;

  @NonNull
  public final ImageView ivUserSvipBg;

  @NonNull
  public final LinearLayout llUserMenu;

  @NonNull
  public final ImageView mineAgreementImg;

  @NonNull
  public final ImageView mineFeedbackImg;

  @NonNull
  public final ImageView mineGiftImg;

  @NonNull
  public final ConstraintLayout mineHeaderLay;

  @NonNull
  public final ImageView mineMyCollectImg;

  @NonNull
  public final ImageView mineMyNoticeImg;

  @NonNull
  public final RelativeLayout mineMyNoticeImgLay;

  @NonNull
  public final TextView mineMyNoticeTv;

  @NonNull
  public final ImageView minePersonImg;

  @NonNull
  public final ImageView minePrivacyImg;

  @NonNull
  public final ImageView mineSdkImg;

  @NonNull
  public final ImageView mineSettingImg;

  @NonNull
  public final ImageView mineSettingImgVideo;

  @NonNull
  public final RelativeLayout myCollect;

  @NonNull
  public final TextView myCollectTv;

  @NonNull
  public final RelativeLayout myNotice;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final TextView noticeNum;

  /**
   * Bound from the id person_; search the layout for that name, because the field drops the
   * trailing underscore.
   */
  @NonNull
  public final TextView person;

  @NonNull
  public final RelativeLayout personLay;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout sdkLay;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView settingTvVideo;

  @NonNull
  public final RelativeLayout settingVideo;

  @NonNull
  public final TextView spaceSizeTv;

  @NonNull
  public final TextView totalPersonInof;

  @NonNull
  public final TextView tvPersonLay;

  @NonNull
  public final TextView tvSdkLay;

  @NonNull
  public final TextView tvUserDate;

  @NonNull
  public final TextView tvUserTel;

  @NonNull
  public final ImageView userTagGifImg;

  private MainDrawerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AdNativeAdView adView,
      @NonNull RelativeLayout agreemengt, @NonNull TextView agreemengtTv,
      @NonNull RelativeLayout bottomLay, @NonNull TextView buySpace,
      @NonNull ClickAreaView cavUserLook, @NonNull RelativeLayout drawerMainLay,
      @NonNull TextView feedbackTv, @NonNull RelativeLayout gift, @NonNull TextView giftRightTv,
      @NonNull TextView giftTv, @NonNull RelativeLayout helpFeedback, @NonNull ImageView imgPerson,
      @NonNull ImageView imgSdk, @NonNull ImageView ivUserSvip, @NonNull ImageView ivUserSvipBg,
      @NonNull LinearLayout llUserMenu, @NonNull ImageView mineAgreementImg,
      @NonNull ImageView mineFeedbackImg, @NonNull ImageView mineGiftImg,
      @NonNull ConstraintLayout mineHeaderLay, @NonNull ImageView mineMyCollectImg,
      @NonNull ImageView mineMyNoticeImg, @NonNull RelativeLayout mineMyNoticeImgLay,
      @NonNull TextView mineMyNoticeTv, @NonNull ImageView minePersonImg,
      @NonNull ImageView minePrivacyImg, @NonNull ImageView mineSdkImg,
      @NonNull ImageView mineSettingImg, @NonNull ImageView mineSettingImgVideo,
      @NonNull RelativeLayout myCollect, @NonNull TextView myCollectTv,
      @NonNull RelativeLayout myNotice, @NonNull ProgressBar myProgress,
      @NonNull TextView noticeNum, @NonNull TextView person, @NonNull RelativeLayout personLay,
      @NonNull RelativeLayout privacy, @NonNull TextView privacyTv, @NonNull ImageView rightImg,
      @NonNull RelativeLayout sdkLay, @NonNull RelativeLayout setting, @NonNull TextView settingTv,
      @NonNull TextView settingTvVideo, @NonNull RelativeLayout settingVideo,
      @NonNull TextView spaceSizeTv, @NonNull TextView totalPersonInof,
      @NonNull TextView tvPersonLay, @NonNull TextView tvSdkLay, @NonNull TextView tvUserDate,
      @NonNull TextView tvUserTel, @NonNull ImageView userTagGifImg) {
    // Arguments are copied one to one, and drawerMainLay receives the same reference as rootView.
    this.rootView = rootView;
    this.adView = adView;
    this.agreemengt = agreemengt;
    this.agreemengtTv = agreemengtTv;
    this.bottomLay = bottomLay;
    this.buySpace = buySpace;
    this.cavUserLook = cavUserLook;
    this.drawerMainLay = drawerMainLay;
    this.feedbackTv = feedbackTv;
    this.gift = gift;
    this.giftRightTv = giftRightTv;
    this.giftTv = giftTv;
    this.helpFeedback = helpFeedback;
    this.imgPerson = imgPerson;
    this.imgSdk = imgSdk;
    this.ivUserSvip = ivUserSvip;
    this.ivUserSvipBg = ivUserSvipBg;
    this.llUserMenu = llUserMenu;
    this.mineAgreementImg = mineAgreementImg;
    this.mineFeedbackImg = mineFeedbackImg;
    this.mineGiftImg = mineGiftImg;
    this.mineHeaderLay = mineHeaderLay;
    this.mineMyCollectImg = mineMyCollectImg;
    this.mineMyNoticeImg = mineMyNoticeImg;
    this.mineMyNoticeImgLay = mineMyNoticeImgLay;
    this.mineMyNoticeTv = mineMyNoticeTv;
    this.minePersonImg = minePersonImg;
    this.minePrivacyImg = minePrivacyImg;
    this.mineSdkImg = mineSdkImg;
    this.mineSettingImg = mineSettingImg;
    this.mineSettingImgVideo = mineSettingImgVideo;
    this.myCollect = myCollect;
    this.myCollectTv = myCollectTv;
    this.myNotice = myNotice;
    this.myProgress = myProgress;
    this.noticeNum = noticeNum;
    this.person = person;
    this.personLay = personLay;
    this.privacy = privacy;
    this.privacyTv = privacyTv;
    this.rightImg = rightImg;
    this.sdkLay = sdkLay;
    this.setting = setting;
    this.settingTv = settingTv;
    this.settingTvVideo = settingTvVideo;
    this.settingVideo = settingVideo;
    this.spaceSizeTv = spaceSizeTv;
    this.totalPersonInof = totalPersonInof;
    this.tvPersonLay = tvPersonLay;
    this.tvSdkLay = tvSdkLay;
    this.tvUserDate = tvUserDate;
    this.tvUserTel = tvUserTel;
    this.userTagGifImg = userTagGifImg;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are dropped and the caller must attach getRoot() itself.
   */
  @NonNull
  public static MainDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; when it is false, parent is used only to build the root's layout params.
   */
  @NonNull
  public static MainDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root, which bind needs,
    // rather than the parent; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.main_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was added with attachToParent true stays inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree shaped like main_drawer_layout, including one inflated elsewhere. It
   * only looks views up and creates none, so calling it twice on one tree gives two bindings over
   * the same views. It throws rather than return a partial binding.
   */
  @NonNull
  public static MainDrawerLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and the success path returns from inside
    // it, so the statements after the block run only on failure.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches beneath rootView and returns null for an absent id. The result
      // is checked against the declared type on assignment, so a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      AdNativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.agreemengt;
      RelativeLayout agreemengt = ViewBindings.findChildViewById(rootView, id);
      if (agreemengt == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. For example, if ad_view and
      // agreemengt exist but agreemengt_tv does not, id stays R.id.agreemengt_tv, that name is
      // reported, and no later view is searched.
      id = R.id.agreemengt_tv;
      TextView agreemengtTv = ViewBindings.findChildViewById(rootView, id);
      if (agreemengtTv == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.buy_space;
      TextView buySpace = ViewBindings.findChildViewById(rootView, id);
      if (buySpace == null) {
        break missingId;
      }

      // This is the last lookup before the root cast, so a missing view here is reported before a
      // root of the wrong class is.
      id = R.id.cav_user_look;
      ClickAreaView cavUserLook = ViewBindings.findChildViewById(rootView, id);
      if (cavUserLook == null) {
        break missingId;
      }

      // The root fills this field by a cast rather than a lookup, because the search covers only
      // descendants. A root that is not a RelativeLayout fails here with ClassCastException, once
      // the six lookups above have passed.
      RelativeLayout drawerMainLay = (RelativeLayout) rootView;

      id = R.id.feedback_tv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.gift;
      RelativeLayout gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_right_tv;
      TextView giftRightTv = ViewBindings.findChildViewById(rootView, id);
      if (giftRightTv == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.help_feedback;
      RelativeLayout helpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedback == null) {
        break missingId;
      }

      id = R.id.img_person;
      ImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.img_sdk;
      ImageView imgSdk = ViewBindings.findChildViewById(rootView, id);
      if (imgSdk == null) {
        break missingId;
      }

      id = R.id.iv_user_svip;
      ImageView ivUserSvip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSvip == null) {
        break missingId;
      }

      id = R.id.iv_user_svip_bg;
      ImageView ivUserSvipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSvipBg == null) {
        break missingId;
      }

      id = R.id.ll_user_menu;
      LinearLayout llUserMenu = ViewBindings.findChildViewById(rootView, id);
      if (llUserMenu == null) {
        break missingId;
      }

      id = R.id.mine_agreement_img;
      ImageView mineAgreementImg = ViewBindings.findChildViewById(rootView, id);
      if (mineAgreementImg == null) {
        break missingId;
      }

      id = R.id.mine_feedback_img;
      ImageView mineFeedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedbackImg == null) {
        break missingId;
      }

      id = R.id.mine_gift_img;
      ImageView mineGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (mineGiftImg == null) {
        break missingId;
      }

      // mineHeaderLay is the only ConstraintLayout in this binding, so this id must belong to a
      // ConstraintLayout or a subclass of it.
      id = R.id.mine_header_lay;
      ConstraintLayout mineHeaderLay = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderLay == null) {
        break missingId;
      }

      id = R.id.mine_my_collect_img;
      ImageView mineMyCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMyCollectImg == null) {
        break missingId;
      }

      id = R.id.mine_my_notice_img;
      ImageView mineMyNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMyNoticeImg == null) {
        break missingId;
      }

      // The container and the image inside it are looked up separately, so mine_my_notice_img_lay
      // and mine_my_notice_img must both be present.
      id = R.id.mine_my_notice_img_lay;
      RelativeLayout mineMyNoticeImgLay = ViewBindings.findChildViewById(rootView, id);
      if (mineMyNoticeImgLay == null) {
        break missingId;
      }

      id = R.id.mine_my_notice_tv;
      TextView mineMyNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (mineMyNoticeTv == null) {
        break missingId;
      }

      id = R.id.mine_person_img;
      ImageView minePersonImg = ViewBindings.findChildViewById(rootView, id);
      if (minePersonImg == null) {
        break missingId;
      }

      id = R.id.mine_privacy_img;
      ImageView minePrivacyImg = ViewBindings.findChildViewById(rootView, id);
      if (minePrivacyImg == null) {
        break missingId;
      }

      id = R.id.mine_sdk_img;
      ImageView mineSdkImg = ViewBindings.findChildViewById(rootView, id);
      if (mineSdkImg == null) {
        break missingId;
      }

      id = R.id.mine_setting_img;
      ImageView mineSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingImg == null) {
        break missingId;
      }

      id = R.id.mine_setting_img_video;
      ImageView mineSettingImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingImgVideo == null) {
        break missingId;
      }

      id = R.id.my_collect;
      RelativeLayout myCollect = ViewBindings.findChildViewById(rootView, id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.my_collect_tv;
      TextView myCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (myCollectTv == null) {
        break missingId;
      }

      id = R.id.my_notice;
      RelativeLayout myNotice = ViewBindings.findChildViewById(rootView, id);
      if (myNotice == null) {
        break missingId;
      }

      id = R.id.my_progress;
      ProgressBar myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.notice_num;
      TextView noticeNum = ViewBindings.findChildViewById(rootView, id);
      if (noticeNum == null) {
        break missingId;
      }

      id = R.id.person_;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.person_lay;
      RelativeLayout personLay = ViewBindings.findChildViewById(rootView, id);
      if (personLay == null) {
        break missingId;
      }

      id = R.id.privacy;
      RelativeLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.sdk_lay;
      RelativeLayout sdkLay = ViewBindings.findChildViewById(rootView, id);
      if (sdkLay == null) {
        break missingId;
      }

      id = R.id.setting;
      RelativeLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.setting_tv_video;
      TextView settingTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (settingTvVideo == null) {
        break missingId;
      }

      id = R.id.setting_video;
      RelativeLayout settingVideo = ViewBindings.findChildViewById(rootView, id);
      if (settingVideo == null) {
        break missingId;
      }

      id = R.id.space_size_tv;
      TextView spaceSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceSizeTv == null) {
        break missingId;
      }

      id = R.id.total_person_inof;
      TextView totalPersonInof = ViewBindings.findChildViewById(rootView, id);
      if (totalPersonInof == null) {
        break missingId;
      }

      id = R.id.tv_person_lay;
      TextView tvPersonLay = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonLay == null) {
        break missingId;
      }

      id = R.id.tv_sdk_lay;
      TextView tvSdkLay = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkLay == null) {
        break missingId;
      }

      id = R.id.tv_user_date;
      TextView tvUserDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDate == null) {
        break missingId;
      }

      id = R.id.tv_user_tel;
      TextView tvUserTel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTel == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every id in this method resolved.
      id = R.id.user_tag_gif_img;
      ImageView userTagGifImg = ViewBindings.findChildViewById(rootView, id);
      if (userTagGifImg == null) {
        break missingId;
      }

      // rootView is cast again here and is also passed as drawerMainLay, so both references name
      // one object.
      return new MainDrawerLayoutBinding((RelativeLayout) rootView, adView, agreemengt,
          agreemengtTv, bottomLay, buySpace, cavUserLook, drawerMainLay, feedbackTv, gift,
          giftRightTv, giftTv, helpFeedback, imgPerson, imgSdk, ivUserSvip, ivUserSvipBg,
          llUserMenu, mineAgreementImg, mineFeedbackImg, mineGiftImg, mineHeaderLay,
          mineMyCollectImg, mineMyNoticeImg, mineMyNoticeImgLay, mineMyNoticeTv, minePersonImg,
          minePrivacyImg, mineSdkImg, mineSettingImg, mineSettingImgVideo, myCollect, myCollectTv,
          myNotice, myProgress, noticeNum, person, personLay, privacy, privacyTv, rightImg, sdkLay,
          setting, settingTv, settingTvVideo, settingVideo, spaceSizeTv, totalPersonInof,
          tvPersonLay, tvSdkLay, tvUserDate, tvUserTel, userTagGifImg);
    }
    // getResourceName gives the full package:type/entry name, such as
    // com.zenlavex.magnetotaku:id/gift_tv when gift_tv is absent. It throws
    // Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as a NullPointerException whose message is this
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
