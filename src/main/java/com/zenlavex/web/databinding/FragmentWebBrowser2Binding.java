/*
 * Gives typed access to the views of layout fragment_web_browser2, so callers reach each one
 * without looking it up again. An instance comes from one of the inflate methods, which inflate
 * the layout and pass its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent, throwing an exception that names it. Otherwise it hands every view to the
 * private constructor. Every field is final and set once, so an instance reflects the hierarchy at
 * the moment of binding.
 */
package com.zenlavex.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zenlavex.web.R;
import com.zenlavex.web.view.FluencyPlayTip;
import com.zenlavex.web.view.FluencyPlayerOpenView;
import com.zenlavex.web.view.SkipExtraView;

public final class FragmentWebBrowser2Binding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind fills both this and weblayout from the same cast of
   * the root, so the two fields always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final TextView actionBarCancleTv;

  @NonNull
  public final ImageView cleanEdit;

  @NonNull
  public final ImageView clearHistry;

  @NonNull
  public final LinearLayout collectLay;

  @NonNull
  public final ImageView collectSingleImg;

  @NonNull
  public final LinearLayout collectSingleLay;

  @NonNull
  public final ImageView goBackImg;

  @NonNull
  public final ImageView holderBarImg;

  @NonNull
  public final ImageView ivWebAdReport;

  @NonNull
  public final ImageView ivWebBrowserMode;

  @NonNull
  public final LinearLayout llWebViewBottomMenu;

  @NonNull
  public final FluencyPlayerOpenView lottieFluencyOpenAni;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final RelativeLayout rlTabWebSearchEngine;

  @NonNull
  public final LinearLayout searchAllResultLay;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout searchEditInnerLay;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RelativeLayout searchLay;

  @NonNull
  public final LinearLayout searchNowLay;

  @NonNull
  public final RecyclerView searchResultHistoryRv;

  @NonNull
  public final LinearLayout searchResultLay;

  @NonNull
  public final RecyclerView searchResultNowRv;

  @NonNull
  public final RecyclerView searchResultPeopleRv;

  @NonNull
  public final TextView searchResultPeopleTitle;

  @NonNull
  public final RelativeLayout searchRightView;

  @NonNull
  public final LinearLayout searchTabBarBack;

  @NonNull
  public final LinearLayout searchTabBarFile;

  @NonNull
  public final RelativeLayout searchTabBarNewTag;

  @NonNull
  public final SkipExtraView skipExtraView;

  @NonNull
  public final CommonTabLayout tabWebSearchEngine;

  @NonNull
  public final ImageView tagNumBgImg;

  @NonNull
  public final LinearLayout traceLay;

  @NonNull
  public final TextView tvWebBrowserFlunecy;

  @NonNull
  public final TextView uploadFinishBtn;

  /**
   * A nested binding rather than a raw view. bind finds the view with id view_browser_err and
   * passes it to WebErrorConnectBinding.bind, and only that result is stored here.
   */
  @NonNull
  public final WebErrorConnectBinding viewBrowserErr;

  @NonNull
  public final FluencyPlayTip viewFluencyTip;

  @NonNull
  public final TextView warnText;

  @NonNull
  public final TextView webPageNum;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout weblayout;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ConstraintLayout webviewLay;

  /**
   * Private, so instances come only from bind, which passes only views it actually found. The
   * constructor stores the references and makes no checks of its own.
   */
  private FragmentWebBrowser2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBack, @NonNull TextView actionBarCancleTv,
      @NonNull ImageView cleanEdit, @NonNull ImageView clearHistry,
      @NonNull LinearLayout collectLay, @NonNull ImageView collectSingleImg,
      @NonNull LinearLayout collectSingleLay, @NonNull ImageView goBackImg,
      @NonNull ImageView holderBarImg, @NonNull ImageView ivWebAdReport,
      @NonNull ImageView ivWebBrowserMode, @NonNull LinearLayout llWebViewBottomMenu,
      @NonNull FluencyPlayerOpenView lottieFluencyOpenAni, @NonNull ProgressBar myProgressBar,
      @NonNull ImageView refresh, @NonNull RelativeLayout rlTabWebSearchEngine,
      @NonNull LinearLayout searchAllResultLay, @NonNull EditText searchEdit,
      @NonNull RelativeLayout searchEditInnerLay, @NonNull ImageView searchImg,
      @NonNull RelativeLayout searchLay, @NonNull LinearLayout searchNowLay,
      @NonNull RecyclerView searchResultHistoryRv, @NonNull LinearLayout searchResultLay,
      @NonNull RecyclerView searchResultNowRv, @NonNull RecyclerView searchResultPeopleRv,
      @NonNull TextView searchResultPeopleTitle, @NonNull RelativeLayout searchRightView,
      @NonNull LinearLayout searchTabBarBack, @NonNull LinearLayout searchTabBarFile,
      @NonNull RelativeLayout searchTabBarNewTag, @NonNull SkipExtraView skipExtraView,
      @NonNull CommonTabLayout tabWebSearchEngine, @NonNull ImageView tagNumBgImg,
      @NonNull LinearLayout traceLay, @NonNull TextView tvWebBrowserFlunecy,
      @NonNull TextView uploadFinishBtn, @NonNull WebErrorConnectBinding viewBrowserErr,
      @NonNull FluencyPlayTip viewFluencyTip, @NonNull TextView warnText,
      @NonNull TextView webPageNum, @NonNull LinearLayout weblayout, @NonNull WebView webview,
      @NonNull ConstraintLayout webviewLay) {
    this.rootView = rootView;
    this.actionBarBack = actionBarBack;
    this.actionBarCancleTv = actionBarCancleTv;
    this.cleanEdit = cleanEdit;
    this.clearHistry = clearHistry;
    this.collectLay = collectLay;
    this.collectSingleImg = collectSingleImg;
    this.collectSingleLay = collectSingleLay;
    this.goBackImg = goBackImg;
    this.holderBarImg = holderBarImg;
    this.ivWebAdReport = ivWebAdReport;
    this.ivWebBrowserMode = ivWebBrowserMode;
    this.llWebViewBottomMenu = llWebViewBottomMenu;
    this.lottieFluencyOpenAni = lottieFluencyOpenAni;
    this.myProgressBar = myProgressBar;
    this.refresh = refresh;
    this.rlTabWebSearchEngine = rlTabWebSearchEngine;
    this.searchAllResultLay = searchAllResultLay;
    this.searchEdit = searchEdit;
    this.searchEditInnerLay = searchEditInnerLay;
    this.searchImg = searchImg;
    this.searchLay = searchLay;
    this.searchNowLay = searchNowLay;
    this.searchResultHistoryRv = searchResultHistoryRv;
    this.searchResultLay = searchResultLay;
    this.searchResultNowRv = searchResultNowRv;
    this.searchResultPeopleRv = searchResultPeopleRv;
    this.searchResultPeopleTitle = searchResultPeopleTitle;
    this.searchRightView = searchRightView;
    this.searchTabBarBack = searchTabBarBack;
    this.searchTabBarFile = searchTabBarFile;
    this.searchTabBarNewTag = searchTabBarNewTag;
    this.skipExtraView = skipExtraView;
    this.tabWebSearchEngine = tabWebSearchEngine;
    this.tagNumBgImg = tagNumBgImg;
    this.traceLay = traceLay;
    this.tvWebBrowserFlunecy = tvWebBrowserFlunecy;
    this.uploadFinishBtn = uploadFinishBtn;
    this.viewBrowserErr = viewBrowserErr;
    this.viewFluencyTip = viewFluencyTip;
    this.warnText = warnText;
    this.webPageNum = webPageNum;
    this.weblayout = weblayout;
    this.webview = webview;
    this.webviewLay = webviewLay;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout. This is the view to
   * place in the screen hierarchy, and it is also the object held in weblayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not resolved
   * against any container. The caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentWebBrowser2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it lets the inflater build layout params for the root. Passing
   * attachToParent as true with a null parent fails, since addView is called on parent directly.
   */
  @NonNull
  public static FragmentWebBrowser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than the parent, which is
    // what bind needs. Attaching is done by the addView call below instead.
    View root = inflater.inflate(R.layout.fragment_web_browser2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an inflated fragment_web_browser2 hierarchy, or throws
   * NullPointerException naming the first required id that is absent. rootView must be a
   * LinearLayout, because it is cast to one for weblayout and again for the root; any other class
   * fails with ClassCastException once every lookup before that cast has succeeded.
   */
  @NonNull
  public static FragmentWebBrowser2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw below. At that point id still holds the id that was just tried, and that is the one
    // the message reports.
    missingId: {
      id = R.id.action_bar_back;
      // findChildViewById searches the descendants of rootView but not rootView itself. Its
      // generic result is cast to the declared variable type here, so a view of another class
      // under this id fails with ClassCastException at this assignment.
      ImageView actionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBack == null) {
        break missingId;
      }

      id = R.id.action_bar_cancle_tv;
      TextView actionBarCancleTv = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this order, so when several ids are missing only the earliest is reported.
      // For example, if action_bar_back is found but action_bar_cancle_tv is not, the break
      // happens here with id equal to R.id.action_bar_cancle_tv.
      if (actionBarCancleTv == null) {
        break missingId;
      }

      id = R.id.clean_edit;
      ImageView cleanEdit = ViewBindings.findChildViewById(rootView, id);
      if (cleanEdit == null) {
        break missingId;
      }

      id = R.id.clear_histry;
      ImageView clearHistry = ViewBindings.findChildViewById(rootView, id);
      if (clearHistry == null) {
        break missingId;
      }

      id = R.id.collect_lay;
      LinearLayout collectLay = ViewBindings.findChildViewById(rootView, id);
      if (collectLay == null) {
        break missingId;
      }

      id = R.id.collect_single_img;
      ImageView collectSingleImg = ViewBindings.findChildViewById(rootView, id);
      if (collectSingleImg == null) {
        break missingId;
      }

      id = R.id.collect_single_lay;
      LinearLayout collectSingleLay = ViewBindings.findChildViewById(rootView, id);
      if (collectSingleLay == null) {
        break missingId;
      }

      id = R.id.go_back_img;
      ImageView goBackImg = ViewBindings.findChildViewById(rootView, id);
      if (goBackImg == null) {
        break missingId;
      }

      id = R.id.holder_bar_img;
      ImageView holderBarImg = ViewBindings.findChildViewById(rootView, id);
      if (holderBarImg == null) {
        break missingId;
      }

      id = R.id.iv_web_ad_report;
      ImageView ivWebAdReport = ViewBindings.findChildViewById(rootView, id);
      if (ivWebAdReport == null) {
        break missingId;
      }

      id = R.id.iv_web_browser_mode;
      ImageView ivWebBrowserMode = ViewBindings.findChildViewById(rootView, id);
      if (ivWebBrowserMode == null) {
        break missingId;
      }

      id = R.id.ll_web_view_bottom_menu;
      LinearLayout llWebViewBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llWebViewBottomMenu == null) {
        break missingId;
      }

      id = R.id.lottie_fluency_open_ani;
      FluencyPlayerOpenView lottieFluencyOpenAni = ViewBindings.findChildViewById(rootView, id);
      if (lottieFluencyOpenAni == null) {
        break missingId;
      }

      // The resource id here is written in camel case, unlike its neighbours. The field name comes
      // out as myProgressBar either way, so the lookup must use exactly R.id.myProgressBar.
      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_tab_web_search_engine;
      RelativeLayout rlTabWebSearchEngine = ViewBindings.findChildViewById(rootView, id);
      if (rlTabWebSearchEngine == null) {
        break missingId;
      }

      id = R.id.search_all_result_lay;
      LinearLayout searchAllResultLay = ViewBindings.findChildViewById(rootView, id);
      if (searchAllResultLay == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_edit_inner_lay;
      RelativeLayout searchEditInnerLay = ViewBindings.findChildViewById(rootView, id);
      if (searchEditInnerLay == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_lay;
      RelativeLayout searchLay = ViewBindings.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.search_now_lay;
      LinearLayout searchNowLay = ViewBindings.findChildViewById(rootView, id);
      if (searchNowLay == null) {
        break missingId;
      }

      id = R.id.search_result_history_rv;
      RecyclerView searchResultHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHistoryRv == null) {
        break missingId;
      }

      id = R.id.search_result_lay;
      LinearLayout searchResultLay = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLay == null) {
        break missingId;
      }

      id = R.id.search_result_now_rv;
      RecyclerView searchResultNowRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultNowRv == null) {
        break missingId;
      }

      id = R.id.search_result_people_rv;
      RecyclerView searchResultPeopleRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultPeopleRv == null) {
        break missingId;
      }

      id = R.id.search_result_people_title;
      TextView searchResultPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultPeopleTitle == null) {
        break missingId;
      }

      id = R.id.search_right_view;
      RelativeLayout searchRightView = ViewBindings.findChildViewById(rootView, id);
      if (searchRightView == null) {
        break missingId;
      }

      id = R.id.search_tab_bar_back;
      LinearLayout searchTabBarBack = ViewBindings.findChildViewById(rootView, id);
      if (searchTabBarBack == null) {
        break missingId;
      }

      id = R.id.search_tab_bar_file;
      LinearLayout searchTabBarFile = ViewBindings.findChildViewById(rootView, id);
      if (searchTabBarFile == null) {
        break missingId;
      }

      id = R.id.search_tab_bar_new_tag;
      RelativeLayout searchTabBarNewTag = ViewBindings.findChildViewById(rootView, id);
      if (searchTabBarNewTag == null) {
        break missingId;
      }

      id = R.id.skip_extra_view;
      SkipExtraView skipExtraView = ViewBindings.findChildViewById(rootView, id);
      if (skipExtraView == null) {
        break missingId;
      }

      id = R.id.tab_web_search_engine;
      CommonTabLayout tabWebSearchEngine = ViewBindings.findChildViewById(rootView, id);
      if (tabWebSearchEngine == null) {
        break missingId;
      }

      id = R.id.tag_num_bg_img;
      ImageView tagNumBgImg = ViewBindings.findChildViewById(rootView, id);
      if (tagNumBgImg == null) {
        break missingId;
      }

      id = R.id.trace_lay;
      LinearLayout traceLay = ViewBindings.findChildViewById(rootView, id);
      if (traceLay == null) {
        break missingId;
      }

      id = R.id.tv_web_browser_flunecy;
      TextView tvWebBrowserFlunecy = ViewBindings.findChildViewById(rootView, id);
      if (tvWebBrowserFlunecy == null) {
        break missingId;
      }

      id = R.id.upload_finish_btn;
      TextView uploadFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadFinishBtn == null) {
        break missingId;
      }

      id = R.id.view_browser_err;
      // Kept as a plain View because it is not stored directly. It is handed to
      // WebErrorConnectBinding.bind next, and the result is what reaches the constructor.
      View viewBrowserErr = ViewBindings.findChildViewById(rootView, id);
      if (viewBrowserErr == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, its exception propagates
      // from this line and none of the checks below run, so the message names an id of the nested
      // layout rather than one of this layout.
      WebErrorConnectBinding binding_viewBrowserErr = WebErrorConnectBinding.bind(viewBrowserErr);

      id = R.id.view_fluency_tip;
      FluencyPlayTip viewFluencyTip = ViewBindings.findChildViewById(rootView, id);
      if (viewFluencyTip == null) {
        break missingId;
      }

      id = R.id.warn_text;
      TextView warnText = ViewBindings.findChildViewById(rootView, id);
      if (warnText == null) {
        break missingId;
      }

      id = R.id.web_page_num;
      TextView webPageNum = ViewBindings.findChildViewById(rootView, id);
      if (webPageNum == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips the view it is given. So
      // weblayout is taken by casting the root, with no id assigned and no null check, and id
      // keeps the value of the previous successful lookup.
      LinearLayout weblayout = (LinearLayout) rootView;

      id = R.id.webview;
      // A lookup is also needed for the WebView, because an absent webview id must be reported by
      // name like the others rather than surfacing later as a null field.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_lay;
      ConstraintLayout webviewLay = ViewBindings.findChildViewById(rootView, id);
      if (webviewLay == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again here for the rootView
      // argument, and it is passed a second time as weblayout, so both fields hold the same
      // object.
      return new FragmentWebBrowser2Binding((LinearLayout) rootView, actionBarBack,
          actionBarCancleTv, cleanEdit, clearHistry, collectLay, collectSingleImg,
          collectSingleLay, goBackImg, holderBarImg, ivWebAdReport, ivWebBrowserMode,
          llWebViewBottomMenu, lottieFluencyOpenAni, myProgressBar, refresh, rlTabWebSearchEngine,
          searchAllResultLay, searchEdit, searchEditInnerLay, searchImg, searchLay, searchNowLay,
          searchResultHistoryRv, searchResultLay, searchResultNowRv, searchResultPeopleRv,
          searchResultPeopleTitle, searchRightView, searchTabBarBack, searchTabBarFile,
          searchTabBarNewTag, skipExtraView, tabWebSearchEngine, tagNumBgImg, traceLay,
          tvWebBrowserFlunecy, uploadFinishBtn, binding_viewBrowserErr, viewFluencyTip, warnText,
          webPageNum, weblayout, webview, webviewLay);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field. A binding is either complete or not created at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
