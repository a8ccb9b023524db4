/*
 * Binds R.layout.fragment_home to typed fields. These include a LottieAnimationView and a
 * CommonTabLayout from external libraries, plus the app's own CalendarView, CustomViewPager and
 * VideoBanner. inflate produces the tree and passes the root to bind, which resolves fourteen
 * descendants by id in a fixed order and builds the holder only when all are present. The root
 * must be a ConstraintLayout because bind casts it. Each field is final, so a holder refers to
 * exactly one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.CommonTabLayout;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.wedget.CalendarView;
import com.zenlavex.web.collect.CustomViewPager;
import com.zenlavex.magnetotaku.widght.VideoBanner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the app's CalendarView rather than a platform class, so the layout must use that
   * class at cal_home or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CalendarView calHome;

  @NonNull
  public final RecyclerView collectRecycleView;

  @NonNull
  public final ImageView defaultTraceIcon;

  @NonNull
  public final RelativeLayout homeBannerLay;

  @NonNull
  public final ImageView itemCancelImg;

  @NonNull
  public final ImageView ivEditBg;

  @NonNull
  public final ImageView ivEditMore;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LottieAnimationView lottieHomeClickTry;

  @NonNull
  public final CustomViewPager mainPager;

  /**
   * rlTabHomeTools and tabHomeTools are found separately by id, so each must carry its own id in
   * the layout even if one encloses the other.
   */
  @NonNull
  public final RelativeLayout rlTabHomeTools;

  @NonNull
  public final CommonTabLayout tabHomeTools;

  @NonNull
  public final TextView tvHomeEdit;

  @NonNull
  public final VideoBanner videoHomeBanner;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calHome,
      @NonNull RecyclerView collectRecycleView, @NonNull ImageView defaultTraceIcon,
      @NonNull RelativeLayout homeBannerLay, @NonNull ImageView itemCancelImg,
      @NonNull ImageView ivEditBg, @NonNull ImageView ivEditMore, @NonNull ImageView logo,
      @NonNull LottieAnimationView lottieHomeClickTry, @NonNull CustomViewPager mainPager,
      @NonNull RelativeLayout rlTabHomeTools, @NonNull CommonTabLayout tabHomeTools,
      @NonNull TextView tvHomeEdit, @NonNull VideoBanner videoHomeBanner) {
    this.rootView = rootView;
    this.calHome = calHome;
    this.collectRecycleView = collectRecycleView;
    this.defaultTraceIcon = defaultTraceIcon;
    this.homeBannerLay = homeBannerLay;
    this.itemCancelImg = itemCancelImg;
    this.ivEditBg = ivEditBg;
    this.ivEditMore = ivEditMore;
    this.logo = logo;
    this.lottieHomeClickTry = lottieHomeClickTry;
    this.mainPager = mainPager;
    this.rlTabHomeTools = rlTabHomeTools;
    this.tabHomeTools = tabHomeTools;
    this.tvHomeEdit = tvHomeEdit;
    this.videoHomeBanner = videoHomeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no layout params from a container, for callers that
    // set them or attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into the parent with attachToRoot true would return the parent instead of the
    // ConstraintLayout. Passing false and adding afterward keeps root as the layout's own top
    // view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cal_home;
      // The first lookup that returns null ends the block, so no later id is searched for after a
      // failure.
      CalendarView calHome = ViewBindings.findChildViewById(rootView, id);
      if (calHome == null) {
        break missingId;
      }

      id = R.id.collect_recycle_view;
      RecyclerView collectRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (collectRecycleView == null) {
        break missingId;
      }

      id = R.id.default_trace_icon;
      ImageView defaultTraceIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultTraceIcon == null) {
        break missingId;
      }

      id = R.id.home_banner_lay;
      RelativeLayout homeBannerLay = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerLay == null) {
        break missingId;
      }

      id = R.id.item_cancel_img;
      ImageView itemCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelImg == null) {
        break missingId;
      }

      id = R.id.iv_edit_bg;
      ImageView ivEditBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBg == null) {
        break missingId;
      }

      id = R.id.iv_edit_more;
      ImageView ivEditMore = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMore == null) {
        break missingId;
      }

      // ImageViews and containers share one search path. findChildViewById walks the root's
      // children and their descendants, not the root, so logo must sit below the ConstraintLayout.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lottie_home_click_try;
      LottieAnimationView lottieHomeClickTry = ViewBindings.findChildViewById(rootView, id);
      if (lottieHomeClickTry == null) {
        break missingId;
      }

      id = R.id.main_pager;
      CustomViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.rl_tab_home_tools;
      RelativeLayout rlTabHomeTools = ViewBindings.findChildViewById(rootView, id);
      if (rlTabHomeTools == null) {
        break missingId;
      }

      id = R.id.tab_home_tools;
      CommonTabLayout tabHomeTools = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeTools == null) {
        break missingId;
      }

      id = R.id.tv_home_edit;
      TextView tvHomeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEdit == null) {
        break missingId;
      }

      id = R.id.video_home_banner;
      VideoBanner videoHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeBanner == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout's top
      // element to be a ConstraintLayout, and the argument order must match the constructor, since
      // four ImageViews sit side by side and a swap would still compile.
      return new FragmentHomeBinding((ConstraintLayout) rootView, calHome, collectRecycleView,
          defaultTraceIcon, homeBannerLay, itemCancelImg, ivEditBg, ivEditMore, logo,
          lottieHomeClickTry, mainPager, rlTabHomeTools, tabHomeTools, tvHomeEdit,
          videoHomeBanner);
    }
    // For example, if every view through main_pager is found and rl_tab_home_tools is absent, id
    // holds R.id.rl_tab_home_tools and the exception names that entry. An id unknown to the
    // resources would instead throw Resources.NotFoundException from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
