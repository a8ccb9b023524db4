/*
 * Hosts one browser tab. It picks a start page from its arguments: a campaign page carrying the
 * token and device id, the given URL with or without those parameters, or no page at all while the
 * search box takes focus. It switches between the WebView and a search panel built from hot words,
 * history and live suggestions fetched from the server. One WebViewClientListener feeds both web
 * clients, and its page callbacks drive the progress bar, the collect icon, search history and
 * this tab's snapshot record in WebContainerManager. Requests and the JS bridge pass video data to
 * WebBrowserM3u8Utils and WebBrowserViewModel, whose LiveData decides when the fluent-play tip or
 * player opens. LiveDataBus topics let other screens reload, navigate back, update the tab counter
 * or push a new URL, all sharing the fields from, title, urlStr and fluencyUrl.
 */
package com.zenlavex.magnetotaku.webBrowser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.common.model.FluencyVideoInfo;
import com.zenlavex.common.model.WebEngine;
import com.zenlavex.common.router.ARouterBrowser;
import com.zenlavex.common.utils.ToastUtil;
import com.zenlavex.common.utils.http.CommonNetUtils;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.WebSearchViewCommonResultAdapter;
import com.zenlavex.magnetotaku.adapter.WebSearchViewHistoryResultAdapter;
import com.zenlavex.magnetotaku.adapter.WebSearchViewNowResultAdapter;
import com.zenlavex.magnetotaku.adapter.WebSearchViewPeopleResultAdapter;
import com.zenlavex.magnetotaku.adblock.AdBlockUtls;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.constant.ConstantLogin;
import com.zenlavex.magnetotaku.constant.ConstantWebVip;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.eventreport.FluencyEventReportManager;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.bus.InitBrowerBean;
import com.zenlavex.common.model.WebOpenSearchRes;
import com.zenlavex.common.model.CollectionBean;
import com.zenlavex.common.model.WebSearchCollectsRes;
import com.zenlavex.common.model.HistoryBean;
import com.zenlavex.common.model.SearchIngBean;
import com.zenlavex.common.model.WebSearchInitRes;
import com.zenlavex.common.model.WebSearchRelateRes;
import com.zenlavex.magnetotaku.model.utilsBean.VideoInfo;
import com.zenlavex.magnetotaku.model.web.TabEntity;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerActivity;
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerTipDialog;
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerUtils;
import com.zenlavex.magnetotaku.ui.home.HomeFragment;
import com.zenlavex.magnetotaku.utils.ChannelUtil;
import com.zenlavex.magnetotaku.utils.CheckApplication;
import com.zenlavex.magnetotaku.utils.ClickCopyUtils;
import com.zenlavex.magnetotaku.utils.GetPhoneInfoUtils;
import com.zenlavex.magnetotaku.utils.KeyboardUtil;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ScreenUtils;
import com.zenlavex.magnetotaku.webBrowser.adblocker.ChromeClient;
import com.zenlavex.magnetotaku.webBrowser.adblocker.WebClient;
import com.zenlavex.magnetotaku.webBrowser.adblocker.WebViewClientListener;
import com.zenlavex.magnetotaku.webBrowser.widget.ChoiceDefaultSitePop;
import com.zenlavex.magnetotaku.wedget.CustomerView.MyLayoutManager;
import com.zenlavex.web.utils.CommonWebNetUtils;
import com.zenlavex.web.view.FluencyPlayTip;
import com.zenlavex.web.view.FluencyPlayerOpenView;
import com.zenlavex.web.view.SkipExtraView;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every view registered with setOnClickListener(this) in onCreateView is dispatched by id in
 * onClick; views with their own lambdas (engine icon, error retry, fluent-play tip) bypass it.
 */
public class WebBrowerFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "WebBrowerFragment";

    /**
     * Bundle keys written by the newInstance factories and read back in onCreate; CONTENT and the
     * literal "content" used in onCreate name the same entry.
     */
    private static final String TITLE = "title";
    private static final String URL = "url";
    private static final String NEEDPAARAMENTS = "needParameters";
    private static final String FROM = "from";
    public static final String ID = "id";
    private static final String CONTENT = "content";
    private static final String ACTIVE = "active";
    /**
     * Shown only while trace mode is on (Cache trace status), hidden otherwise, checked once in
     * onCreateView.
     */
    private LinearLayout trace_lay;

    /**
     * Values of the from argument. GO_SEARCH and BROWSER_BOTTOM_GO_SEARCH open the tab with an
     * empty, focused search box and no page, and on back or cancel the tab deletes itself;
     * FILE_GO_SEARCH also prefills the box with the cached search content; GO_SEARCH_SEACHKEYS
     * focuses the box and shows the title in it.
     */
    public static final String GO_SEARCH = "go_serach";
    public static final String GO_SEARCH_SEACHKEYS = "go_serach_searchkeys";
    public static final String FILE_GO_SEARCH = "file_go_serach";
    public static final String BROWSER_BOTTOM_GO_SEARCH = "browser_bottom_go_serach";

    private WebView webview;
    private String url;
    /**
     * When true, the start page and every BUS_REFRESH_WEB reload use the skin's activity URL
     * instead of url.
     */
    private boolean isActive = false;
    /**
     * Non-empty means url is loaded unchanged; empty or absent means token and device_id are
     * appended to it.
     */
    private String needParameters;
    /**
     * Reset to "" in onPageFinished, so after the first finished page the tab stops behaving as a
     * search entry: back and cancel then follow the ordinary-tab branches.
     */
    private String from;
    private ProgressBar bar;
    private View view;
    private ConstraintLayout webview_lay;
    private LinearLayout collectLay;
    private ImageView ivWebAdReport;
    private ImageView action_bar_back;
    private LinearLayout search_tab_bar_back;
    private RelativeLayout search_tab_bar_new_tag;
    private EditText searchEdit;
    private ImageView clean_edit;
    private LinearLayout search_tab_bar_file;
    private TextView action_bar_cancle_tv;
    private ImageView go_back_img;
    /**
     * Set when the user switches search engine tabs; the next doUpdateVisitedHistory clears the
     * WebView history once and resets it, so back does not step into the previous engine's
     * results.
     */
    private boolean isNeedClear = false;
    private ImageView refresh;
    /**
     * True only after progress reaches 100; the refresh button reloads when true and stops loading
     * while a page is still in progress.
     */
    private boolean canRefresh = true;

    private TextView warn_text;
    private TextView web_page_num;
    private ImageView tag_num_bg_img;

    /**
     * Last non-empty page title, or the search keys passed as arguments; reused as the search box
     * text, the history and collection label, the tab snapshot title and the title sent with video
     * info.
     */
    private String title = "";
    /**
     * URL of the last finished page; updateCollectIcon compares it against the collection list and
     * the search panel preloads it into the box.
     */
    private String urlStr = "";

    private LinearLayout search_result_lay;
    private RecyclerView searchResultHistoryRv;
    private RecyclerView searchResultPeopleRv;
    private TextView searchResultPeopleTitle;
    private WebSearchViewHistoryResultAdapter webSearchViewHistoryResultAdapter;
    private WebSearchViewPeopleResultAdapter webSearchViewPeopleResultAdapter;
    private RelativeLayout searchLay;
    private ImageView search_img;
    private RecyclerView searchResultCommonRv;
    private WebSearchViewCommonResultAdapter webSearchViewCommonResultAdapter;
    private RecyclerView searchResultNowRv;
    private WebSearchViewNowResultAdapter webSearchViewNowResultAdapter;
    private LinearLayout searchNowLay;
    private LinearLayout searchAllResultLay;
    private ImageView collectSingleImg;
    private LinearLayout collectSingleLay;
    private ImageView clear_histry;

    /**
     * Collections fetched from the server; replaced in place on each fetch and scanned by
     * updateCollectIcon.
     */
    private List<CollectionBean> beanList = new ArrayList<>();
    private boolean isCollected = false;
    private TextView upload_finish_btn;
    /**
     * These three lists are cleared and refilled in place because the adapters built in
     * initSearchResultList hold the same list objects, so notifyDataSetChanged shows the new data.
     */
    private List<SearchIngBean> searchIngBeanList = new ArrayList<>();
    private List<HistoryBean> historyBeanList = new ArrayList<>();
    private List<String> searchingResultList = new ArrayList<>();

    /**
     * Seeded with the argument URL, then replaced by each onPageStarted; it is the key into
     * m3u8Utils' video map and the page reported to the view model and ad report.
     */
    private String fluencyUrl = "";
    /**
     * Query of the last search that loaded successfully; switching the engine tab reruns it
     * against the new engine.
     */
    private String searchContent = "";
    private ChoiceDefaultSitePop choiceDefaultSitePop;
    private CommonTabLayout tab_web_search_engine;
    /**
     * Set by updateCollectIcon when the current page matches a collection entry;
     * deleteSearchCollection sends this id.
     */
    private String collectionId;
    private SkipExtraView skipExtraView;
    private MessageDialog bookCodeImportDialog;
    private WebBrowserViewModel webBrowserViewModel;
    private FluencyPlayTip fluencyPlayTip;
    private FluencyPlayerOpenView lottieFluencyOpen;
    private WebBrowserM3u8Utils m3u8Utils;
    private WebBrowserJsUtils webBrowserJsUtils;

    /**
     * One entry per engine in HomeFragment.enginesBeanList in the same order, so a tab index is
     * also an index into that list.
     */
    ArrayList<CustomTabEntity> tabDatas = new ArrayList<>();
    /**
     * Updated from BUS_UPDATE_WEB_TAG_POSITION; the engine callbacks use their own position
     * parameters, not this field.
     */
    private int position = 0;


    /**
     * Handler message codes: MESSAGE_TIME_OUT hides the upload-finish button 4000 ms after it is
     * shown, MESSAGE_WARN_TIME_OUT stops and hides the flashing warning 3000 ms after
     * onCreateView.
     */
    private final static int MESSAGE_TIME_OUT = 1000;
    private final static int MESSAGE_WARN_TIME_OUT = 1001;

    /**
     * This tab's id from the arguments (0 when a factory did not supply one); matched against
     * WebContainerManager's records in onPageFinished and passed to deleteList when a search-entry
     * tab closes.
     */
    private Long id_2;

    /**
     * Bound to the main looper so the delayed messages touch views on the UI thread; onDestroy
     * removes both pending codes so nothing runs against a destroyed view.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_TIME_OUT:
                    upload_finish_btn.setVisibility(View.GONE);
                    break;
                case MESSAGE_WARN_TIME_OUT:
                    warn_text.clearAnimation();
                    warn_text.setVisibility(View.GONE);
                    break;
            }
        }
    };

    private List<String> resultCommonList = new ArrayList<>();

    /**
     * Sets up the video utilities and view-model observers before reading the arguments; arriving
     * from "hotday" immediately shows the HOT variant of the fluent-player tip dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initObserver: the reinject observer calls m3u8Utils.resetHaveRequest, and
        // the callback installed here is what feeds the view model.
        initFluencyPlayUtils();
        initObserver();
        webBrowserJsUtils = new WebBrowserJsUtils();
        if (getArguments() != null) {
            contentSearchKeys = getArguments().getString("content");
            url = getArguments().getString(URL);
            // fluencyUrl starts as the argument URL so a video timeout arriving before the first
            // onPageStarted still has a page key.
            fluencyUrl = getArguments().getString(URL);
            isActive = getArguments().getBoolean(ACTIVE);
            needParameters = getArguments().getString(NEEDPAARAMENTS);
            // The default "" keeps the later from.equals checks working when the arguments carry
            // no from value, as with the three-argument factories.
            from = getArguments().getString(FROM, "");
            // Factories that put no id leave id_2 at getLong's default 0.
            id_2 = getArguments().getLong("id");
        }
        if (from.equals("hotday")) {
            FluencyPlayerTipDialog dialog = new FluencyPlayerTipDialog(getActivity(), FluencyPlayerTipDialog.FluencyPlayerType.HOT);
            dialog.show();
        }
    }

    /**
     * 初始化webview观察者，包括m3u8拦截数据和设置中重新注入JS
     */
    private void initObserver() {
        // The factory's create builds a new instance directly rather than fetching one from a
        // ViewModelStore, so this view model belongs to this fragment object alone and is not kept
        // across recreation.
        webBrowserViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstances()).create(WebBrowserViewModel.class);
        // Events missing the page title, page URL or m3u8 are dropped; complete ones are broadcast
        // on EventBus, marked to show and passed to the same entry logic as E_FLUENCY_PLAYER_SHOW
        // events.
        webBrowserViewModel.getCheckFluencyWebsite().observe(this, event -> {
            MyLog.i(TAG, "getCheckFluencyWebsite=" + event.toString());
            if (event.getPageTitle() == null || event.getPageUrl() == null || event.getVodM3u8() == null) {
                return;
            }
            EventBus.getDefault().post(event);
            event.setShow(true);
            dealFluencyPlayerEnter(event);
        });
        // Clears the already-requested flag for the current page before evaluating the script, so
        // results the re-injected JS produces are treated as a fresh request; the script result is
        // ignored.
        webBrowserViewModel.getReinjectJs().observe(this, event -> {
            m3u8Utils.resetHaveRequest(fluencyUrl);
            MyLog.i(TAG, "reject=" + event);
            webview.evaluateJavascript(event, null);
        });
    }

    private void initFluencyPlayUtils() {
        MyLog.i(TAG, "initSmoothPlayUtils");
        if (m3u8Utils == null) {
            m3u8Utils = new WebBrowserM3u8Utils();
        }
        // vediosInfliter forwards intercepted videos only when the map is non-empty and the
        // fragment is resumed; videoTimeout distinguishes three cases for the current page: an
        // entry not yet requested is checked with its JS result, a missing entry is checked with a
        // new record, and an already requested entry is left alone.
        m3u8Utils.setCallBack(new WebBrowserM3u8Utils.M3u8InterceptCallback() {
            @Override
            public void vediosInfliter(HashMap<String, FluencyVideoInfo> videos) {
                if (!videos.isEmpty() && isOnResume) {
                    MyLog.i(TAG, "initFluencyPlayUtils callBack");
                    FluencyEventReportManager.INSTANCE.reportPlayerRes(fluencyUrl, title);
                    webBrowserViewModel.dealReceiveTitleOrM3u8(title, fluencyUrl, videos);
                }
            }

            @Override
            public void videoTimeout(HashMap<String, FluencyVideoInfo> videos) {
                FluencyVideoInfo infoTimeOut = videos.get(fluencyUrl);
                if (infoTimeOut != null && !infoTimeOut.isHaveRequest()) {
                    webBrowserViewModel.checkFluencyWebSiteTimeOut(infoTimeOut.getJsResult(), infoTimeOut);
                } else if (infoTimeOut == null) {
                    // Record holding only the current page URL and title, with every other string
                    // empty and both flags false, checked with an empty JS result.
                    FluencyVideoInfo infoTimeOutNull = new FluencyVideoInfo(fluencyUrl, title, "", "", "", "", "", "", "", "", "", false, false);
                    webBrowserViewModel.checkFluencyWebSiteTimeOut("", infoTimeOutNull);
                }
            }

        });
    }

    /**
     * 展示流畅播放提醒UI
     */
    private void showFluencyPlayTipUi(VideoInfo info) {
        // Skipped when the user has turned off always-ask or the activity is gone; the play button
        // reports and opens FluencyPlayerActivity with the info as JSON under "data", the close
        // button moves the entry to the top bar tip instead.
        if (!ConstantLogin.IS_ALWAYS_ASK) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (fluencyPlayTip != null) {
            fluencyPlayTip.showFluencyTip(getActivity());
            fluencyPlayTip.setPlayClickListener(v -> {
                webBrowserViewModel.lcbEventReportOpenClear(new Gson().toJson(info));
                FluencyEventReportManager.INSTANCE.reportWebFloatAni();
                Intent intent = new Intent(getActivity(), FluencyPlayerActivity.class);
                intent.putExtra("data", new Gson().toJson(info));
                startActivity(intent);
            }).setCloseClickListener(v -> showFluencyTopTip(true));
        }
    }


    /**
     * id must be non-null: putLong unboxes it, so a null Long throws here.
     */
    public static WebBrowerFragment newInstance(String title, String url, String needParameters, String from, Long id) {
        WebBrowerFragment fragment = new WebBrowerFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        args.putString(NEEDPAARAMENTS, needParameters);
        args.putString(FROM, from);
        args.putLong(ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    private String contentSearchKeys;

    /**
     * Adds the search keys under CONTENT; onCreate reads them into contentSearchKeys and
     * onCreateView makes them the initial title.
     */
    public static WebBrowerFragment newInstance(String title, String url, String needParameters, String from, String searchkeys, Long id) {
        WebBrowerFragment fragment = new WebBrowerFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        args.putString(NEEDPAARAMENTS, needParameters);
        args.putString(FROM, from);
        args.putString(CONTENT, searchkeys);
        args.putLong(ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No from or id is stored, so onCreate sees from as "" and id_2 as 0; the tab loads url as a
     * normal page.
     */
    public static WebBrowerFragment newInstance(String title, String url, String needParameters) {
        WebBrowerFragment fragment = new WebBrowerFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        args.putString(NEEDPAARAMENTS, needParameters);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a campaign tab: isActive makes getWebUrlAndTitle ignore url and build the skin's
     * activity URL.
     */
    public static WebBrowerFragment newInstance(String title, String url, boolean isActive) {
        WebBrowerFragment fragment = new WebBrowerFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        args.putBoolean(ACTIVE, isActive);
        fragment.setArguments(args);
        return fragment;
    }

    private LinearLayout search_tab_bar_forward;
    private LinearLayout search_tab_bar_home;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the views, shows the one-time warning, wires listeners and LiveDataBus observers,
        // then starts the first load; observers use getViewLifecycleOwner so they end with this
        // view.
        view = inflater.inflate(R.layout.fragment_brower_web_view, container, false);

        warn_text = getView(view, R.id.warn_text);
        web_page_num = getView(view, R.id.web_page_num);
        fluencyPlayTip = getView(view, R.id.view_fluency_tip);
        // hasShowDangers is static in WebContainerManager, so the warning appears once for all
        // tabs; the flashing started here is stopped by MESSAGE_WARN_TIME_OUT after 3000 ms.
        if (!WebContainerManager.hasShowDangers) {
            warn_text.setVisibility(View.VISIBLE);
            warn_text.setText("您正在使用" + Cache.getCache().getDefaultEngineLabel() + "搜索请注意隐私财产安全");
            startFlick(warn_text);
            Message msg1 = handler.obtainMessage(MESSAGE_WARN_TIME_OUT);
            handler.sendMessageDelayed(msg1, 3000);
            WebContainerManager.hasShowDangers = true;
        }
        tag_num_bg_img = getView(view, R.id.tag_num_bg_img);

        trace_lay = getView(view, R.id.trace_lay);

        if (Cache.getCache().getTraceStatus()) {
            trace_lay.setVisibility(View.VISIBLE);
        } else {
            trace_lay.setVisibility(View.GONE);
        }

        searchLay = getView(view, R.id.search_lay);
        lottieFluencyOpen = getView(view, R.id.lottie_fluency_open_ani);
        skipExtraView = getView(view, R.id.skip_extra_view);
        // Persists the user's choice from the external-app prompt; shouldOverrideUrlLoading reads
        // it back (0 asks with this view, 1 opens directly).
        skipExtraView.setCallback(allow -> Cache.getCache().setShowAllowSkipExtra(allow));
        upload_finish_btn = getView(view, R.id.upload_finish_btn);
        upload_finish_btn.setOnClickListener(this);

        clear_histry = getView(view, R.id.clear_histry);
        clear_histry.setOnClickListener(this);

        collectSingleImg = getView(view, R.id.collect_single_img);
        collectSingleLay = getView(view, R.id.collect_single_lay);
        collectSingleLay.setOnClickListener(this);

        search_img = getView(view, R.id.search_img);
        tab_web_search_engine = getView(view, R.id.tab_web_search_engine);

        clean_edit = getView(view, R.id.clean_edit);
        clean_edit.setOnClickListener(this);


        action_bar_cancle_tv = getView(view, R.id.action_bar_cancle_tv);
        action_bar_cancle_tv.setOnClickListener(this);

        search_result_lay = getView(view, R.id.search_result_lay);
        webview_lay = getView(view, R.id.webview_lay);
        collectLay = getView(view, R.id.collect_lay);
        ivWebAdReport = getView(view, R.id.iv_web_ad_report);
        collectLay.setOnClickListener(this);
        ivWebAdReport.setOnClickListener(this);
        action_bar_back = getView(view, R.id.action_bar_back);
        action_bar_back.setOnClickListener(this);
        search_tab_bar_back = getView(view, R.id.search_tab_bar_back);

        search_tab_bar_new_tag = getView(view, R.id.search_tab_bar_new_tag);
        search_tab_bar_back.setOnClickListener(this);
        search_tab_bar_new_tag.setOnClickListener(this);


        bar = getView(view, R.id.myProgressBar);
        webview = getView(view, R.id.webview);
        searchEdit = getView(view, R.id.search_edit);
        search_tab_bar_file = getView(view, R.id.search_tab_bar_file);
        go_back_img = getView(view, R.id.go_back_img);
        search_tab_bar_file.setOnClickListener(this);
        initSearchResultList(view);

        // The spacer takes the status bar height so the toolbar starts below it.
        ImageView holderBarImg = view.findViewById(R.id.holder_bar_img);
        ViewGroup.LayoutParams layoutParams = holderBarImg.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(getActivity());
        holderBarImg.setLayoutParams(layoutParams);

        ImageLoader.INSTANCE.loadImg(getActivity(), search_img, Cache.getCache().getDefaultEngineIcon());

        search_img.setOnClickListener(view1 -> {
            showChoicePop();
        });

        // Counter is capped at two digits: 7 tabs shows "7", 120 tabs shows "99".
        web_page_num.setText(WebContainerManager.getWebBrowserTagNum() > 99 ? "99" : WebContainerManager.getWebBrowserTagNum() + "");
        ImageView tag_num_bg_img = this.tag_num_bg_img;
        // Trace mode uses its own counter background; the BUS_UPDATE_WEB_TAG_NUM observer repeats
        // this choice.
        Drawable drawable = Cache.getCache().getTraceStatus() ? getResources().getDrawable(R.drawable.tag_num_trace_bg) : getResources().getDrawable(R.drawable.tag_num_bg);
        tag_num_bg_img.setImageDrawable(drawable);
        refresh = getView(view, R.id.refresh);
        refresh.setOnClickListener(this);
        // The cached search text becomes the box hint, and for FILE_GO_SEARCH also its initial
        // text.
        String searchEditContent = Cache.getCache().getSearchContent();
        if (!TextUtils.isEmpty(searchEditContent)) {
            searchEdit.setHint(searchEditContent);
        }

        if (!TextUtils.isEmpty(contentSearchKeys)) {
            title = contentSearchKeys;
        }

        // Listeners are attached later by initListener; getWebUrlAndTitle requests focus again for
        // search-entry sources once they are in place.
        if (from.equals(GO_SEARCH) || from.equals(FILE_GO_SEARCH) || from.equals(BROWSER_BOTTOM_GO_SEARCH)) {
            searchEdit.requestFocus();
        }
        if (from.equals(FILE_GO_SEARCH)) {
            searchEdit.setText(searchEditContent);
        }
        // Order matters: listeners and clients must exist before getWebUrlAndTitle issues the
        // first loadUrl, so the first page's callbacks are handled.
        initListener();
        getSearchCollection();
        initWebview();
        getWebUrlAndTitle();


        // Campaign tabs rebuild the skin's activity URL with the current token and device id;
        // other tabs reload their current page.
        LiveDataBus.get().with(Api.BUS_REFRESH_WEB, boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            if (isActive) {
                if (Cache.getCache().getSkin().equals("normal")) {
                    String url = Cache.getCache().getActivityUrlNormal() + "?token=" + Cache.getCache().getToken() + "&device_id=" + GetPhoneInfoUtils.getMyUUID(getActivity());
                    webview.loadUrl(url);
                } else {
                    String url = Cache.getCache().getActivityUrlUltra() + "?token=" + Cache.getCache().getToken() + "&device_id=" + GetPhoneInfoUtils.getMyUUID(getActivity());
                    webview.loadUrl(url);
                }
            } else {
                webview.reload();
            }

        });

        // After a multi-select edit of collections elsewhere, refetches so the collect icon
        // matches the server.
        LiveDataBus.get().with(Api.BUS_WEB_COLLECT_MULTIPLE_CHOICE_FINISH, boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            getSearchCollection();
        });

        LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON_TEST, boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            webview.setVisibility(View.VISIBLE);
        });


        // Search-entry sources reset the box and focus it, which opens the search panel; other
        // sources load the given URL when non-empty. The settings are then applied again.
        LiveDataBus.get().with(Api.BUS_WEB_LOAD_URL, InitBrowerBean.class).observe(getViewLifecycleOwner(), initBrowerBean -> {
            if (initBrowerBean.getFrom().equals(GO_SEARCH) || initBrowerBean.getFrom().equals(BROWSER_BOTTOM_GO_SEARCH)) {
                from = initBrowerBean.getFrom();
                searchEdit.setText("");
                searchEdit.requestFocus();
            } else {
                if (!TextUtils.isEmpty(initBrowerBean.getUrl())) {
                    webview.loadUrl(initBrowerBean.getUrl());
                }
            }

            webview.getSettings().setJavaScriptEnabled(true);  // 支持js
            webview.getSettings().setSupportZoom(true);
            webview.getSettings().setBuiltInZoomControls(true);
            webview.getSettings().setDisplayZoomControls(false);
            webview.getSettings().setUseWideViewPort(true);
            webview.setInitialScale(100);
            webview.getSettings().setLoadWithOverviewMode(true);
            webview.getSettings().setDomStorageEnabled(true);//设置适应Html5的一些方法

            webview.getSettings().setDatabaseEnabled(true);
            // The later setCacheMode call wins, so the cache mode ends as LOAD_NO_CACHE, the same
            // as initWebSetting.
            webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webview.getSettings().setDomStorageEnabled(true);
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        });


        // Only the visible tab shows the button; it hides itself 4000 ms later through
        // MESSAGE_TIME_OUT.
        LiveDataBus.get().with(Api.BUS_WEB_SHOW_UPLOAD_FINISH_BTN, boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            if (isVisible()) {
                upload_finish_btn.setVisibility(View.VISIBLE);
                Message msg = handler.obtainMessage(MESSAGE_TIME_OUT);
                handler.sendMessageDelayed(msg, 4000);
            }
        });

        // Every tab observes this topic, so the isVisible check limits handling to the tab on
        // screen. An open search panel is closed first, then the WebView steps back in history. At
        // the start of history a search-entry tab hides itself, posts back and removes its own
        // record 500 ms later; any other tab just posts back.
        LiveDataBus.get().with(Api.BUS_WEBVIEW_CLICK_BACK, boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            MyLog.i("返回监听", isVisible() + "");
            if (aBoolean && isVisible()) {
                if (search_result_lay.getVisibility() == View.VISIBLE) {
                    hideSearchItem();
                }
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    if (from.equals(GO_SEARCH) || from.equals(BROWSER_BOTTOM_GO_SEARCH)) {
                        MyLog.i("返回监听", "1111");
                        MyLog.i("返回监听", "22222");
                        webview.setVisibility(View.GONE);
                        LiveDataBus.get().with(Api.CLICK_SEARCH_BACK_BUTTON).postValue(true);
                        GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WebContainerManager.deleteList(id_2, false);
                            }
                        }, 500);
                    } else {
                        MyLog.i("返回监听", "33333");
                        LiveDataBus.get().with(Api.CLICK_SEARCH_BACK_BUTTON).postValue(true);
                    }
                }
            } else {
                MyLog.i("返回监听", "no");
            }
        });


        LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_POSITION, int.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                position = integer;
                MyLog.i("webpositon", integer + "");

            }
        });
        // getResources needs an attached fragment, so updates arriving while detached are skipped.
        LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM, int.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (!isAdded() || getContext() == null) {
                    return;
                }
                web_page_num.setText(WebContainerManager.getWebBrowserTagNum() > 99 ? "99" : WebContainerManager.getWebBrowserTagNum() + "");
                Drawable drawable = Cache.getCache().getTraceStatus() ? getResources().getDrawable(R.drawable.tag_num_trace_bg) : getResources().getDrawable(R.drawable.tag_num_bg);
                if (drawable != null) {
                    tag_num_bg_img.setImageDrawable(drawable);
                }
            }
        });

        //流畅播放事件入口
        LiveDataBus.get().with(Api.E_FLUENCY_PLAYER_SHOW, FluencyVideoInfo.class).observe(getViewLifecycleOwner(), event -> {
            MyLog.i(TAG, "isShow=" + event.isShow() + " event=" + event);
            dealFluencyPlayerEnter(event);
        });

        // Runs last so the engine tabs are built after all views are bound.
        initSearchTab();

        return view;
    }

    /**
     * 处理播放入口逻辑处理
     */
    private void dealFluencyPlayerEnter(FluencyVideoInfo event) {
        // Two independent checks: a hidden tip is shown when the event asks to show, and a visible
        // tip is hidden when it asks not to; a visible tip with a show event is left as is, so it
        // is never shown twice.
        if (!isSamePage(event)) {
            return;
        }
        if (fluencyPlayTip != null && fluencyPlayTip.getVisibility() != View.VISIBLE) {
            if (event.isShow()) {
                FluencyEventReportManager.INSTANCE.reportWebFloatDisplay();
                showFluencyPlayTipUi(new VideoInfo(event.getPageTitle(), event.getVodM3u8(), event.getPageUrl()));
                // With auto-jump on, the player opens once the open animation finishes, without
                // waiting for a tap on the tip.
                if (Cache.getCache().getFluencyAutoJump()) {
                    webBrowserViewModel.lcbEventReportOpenClear(new Gson().toJson(event));
                    lottieFluencyOpen.show(() -> {
                        Intent intent = new Intent(getActivity(), FluencyPlayerActivity.class);
                        intent.putExtra("data", new Gson().toJson(event));
                        startActivity(intent);
                        return null;
                    });
                }
            }
        }
        if (fluencyPlayTip != null && fluencyPlayTip.getVisibility() == View.VISIBLE) {
            if (!event.isShow()) {
                fluencyPlayTip.hideFluencyTip(getActivity());
            }
        }
    }

    /**
     * 判断是否为当前页面的流畅播放信息
     */
    private boolean isSamePage(FluencyVideoInfo event) {
        // Returns true without checking when no utilities exist, false when nothing was
        // intercepted, otherwise compares the stored info for the event's page URL. Example: an
        // event for page A while the map holds only page B finds no entry and returns false.
        if (event == null) {
            return false;
        }
        if (m3u8Utils == null) {
            return true;
        }
        if (m3u8Utils.getMVideoInfos().isEmpty()) {
            return false;
        }
        FluencyVideoInfo videoInfo = m3u8Utils.getMVideoInfos().get(event.getPageUrl());
        if (videoInfo != null && videoInfo.isSame(event.getPageTitle(), event.getPageUrl(), event.getVodM3u8())) {
            return true;
        } else {
            return false;
        }
    }

    private void initSearchTab() {
        // Without engines the tab strip stays hidden; otherwise it becomes visible only after
        // getOpenSearch succeeds.
        if (HomeFragment.enginesBeanList == null || HomeFragment.enginesBeanList.isEmpty()) {
            tab_web_search_engine.setVisibility(View.GONE);
            return;
        }

        for (WebEngine bean : HomeFragment.enginesBeanList) {
            tabDatas.add(new TabEntity(bean.getSearch_label(), bean.getSearch_engine(), -1, -1));
        }
        // Each time this runs, the cached default engine is reset to the first engine in the list.
        Cache.getCache().setDefaultEngine(HomeFragment.enginesBeanList.get(0).getSearch_engine());
        tab_web_search_engine.setTabData(tabDatas);


        tab_web_search_engine.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isNeedClear = true;
                Cache.getCache().setDefaultEngine(HomeFragment.enginesBeanList.get(position).getSearch_engine());
                getOpenSearch(searchContent);
            }

            @Override
            public void onTabReselect(int position) {
                isNeedClear = true;
                webview.clearHistory();
                Cache.getCache().setDefaultEngine(HomeFragment.enginesBeanList.get(position).getSearch_engine());
                getOpenSearch(searchContent);
            }
        });
    }

    private void initWebview() {
        initWebSetting();
        // Page scripts reach the JS class below as window.clz.
        webview.addJavascriptInterface(new JS(), "clz");
        WebViewClientListener webViewClientListener = new WebViewClientListener() {
            @Override
            public void onShouldInterceptRequest(WebResourceRequest webResourceRequest) {
                if (m3u8Utils != null) {
                    // Every resource request is offered to the m3u8 utilities together with the
                    // current box text and page URL.
                    m3u8Utils.webShouldInterceptRequest(webResourceRequest, searchEdit.getText().toString(), fluencyUrl);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                MyLog.i(TAG, "onReceivedTitle=" + title + " fluencyUrl=" + url);
                if (!TextUtils.isEmpty(title)) {
                    searchEdit.setText(title);
                    WebBrowerFragment.this.title = title;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                MyLog.i(TAG, "onPageFinished url=" + url);
                from = "";
                urlStr = url;
                updateCollectIcon();
                if (!Cache.getCache().getTraceStatus()) {
                    addSearchHistory(title, urlStr);
                }

                URI uri = null;
                String download_icon = "";

                try {
                    uri = new URI(urlStr);
                    download_icon = "http://" + uri.getHost() + "/favicon.ico";
                    MyLog.i("uri.getHost()", uri.getHost());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                try {
                    // Trace and normal tabs live in separate lists and are stored with
                    // SELECT_TRACE and 1 or SELECT_NORM and 0; the first record whose id equals
                    // id_2 gets the snapshot, title, icon and URL and is persisted.
                    if (Cache.getCache().getTraceStatus()) {
                        for (int i = 0; i < WebContainerManager.mFragmentListTraceList.size(); i++) {
                            if (WebContainerManager.mFragmentListTraceList.get(i).getId().equals(id_2)) {
                                WebContainerManager.mFragmentListTraceList.get(i).setBitmap(captureWebView(webview));
                                WebContainerManager.mFragmentListTraceList.get(i).setTitle(title);
                                WebContainerManager.mFragmentListTraceList.get(i).setIcon(download_icon);
                                WebContainerManager.mFragmentListTraceList.get(i).setUrl(urlStr);
                                WebContainerManager.updateSelectedStatus(id_2);
                                WebContainerManager.insertOrReplaceDb(WebContainerManager.mFragmentListTraceList.get(i).getId(), title, download_icon, urlStr, WebContainerManager.SELECT_TRACE, 1, "");
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < WebContainerManager.mFragmentList.size(); i++) {
                            if (WebContainerManager.mFragmentList.get(i).getId().equals(id_2)) {
                                WebContainerManager.mFragmentList.get(i).setBitmap(captureWebView(webview));
                                WebContainerManager.mFragmentList.get(i).setTitle(title);
                                WebContainerManager.mFragmentList.get(i).setIcon(download_icon);
                                WebContainerManager.mFragmentList.get(i).setUrl(urlStr);
                                WebContainerManager.updateSelectedStatus(id_2);
                                WebContainerManager.insertOrReplaceDb(WebContainerManager.mFragmentList.get(i).getId(), title, download_icon, urlStr, WebContainerManager.SELECT_NORM, 0, "");
                                break;
                            }
                        }
                    }

                } catch (Exception e) {
                    MyLog.i("webpositon", e.getMessage());
                }
                System.gc();
                webBrowserJsUtils.webPageFinish(webview);
            }

            @Override
            public void doUpdateVisitedHistory(WebView historyView, String historyUrl, boolean isReload) {
                // Consumes the isNeedClear flag set by an engine switch: history is cleared once
                // after the new results page enters it.
                if (isNeedClear) {
                    if (historyView != null) {
                        historyView.clearHistory();
                    }
                    isNeedClear = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures replace the page with the error view; failed images or
                // scripts are ignored.
                if (request.isForMainFrame()) {
                    showWebErr();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (AdBlockUtls.INSTANCE.webIntercept(request.getUrl())) {
                    webview.stopLoading();
                    return true;
                }
                MyLog.i(TAG, "shouldOverrideUrlLoading uri=" + request.getUrl());
                if (request.getUrl() == null) {
                    return false;
                }
                String string = request.getUrl().toString();
                if (string.startsWith("http:") || string.startsWith("https:")) {
                    if (AdBlockUtls.INSTANCE.urlIntercept(request)) {
                        webview.stopLoading();
                        return true;
                    }
                    return false;
                } else if (string.startsWith("tel:")) {
                    Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(string));
                    startActivity(i);
                    return true;
                } else if (string.startsWith("magnet")) {
                    MyLog.i(TAG, "shouldOverrideUrlLoading magnet");
                    ClickCopyUtils.copyToPhone(string, getActivity());
                    LiveDataBus.get().with(Api.CLICK_COPY).postValue(false);
                    return true;
                } else {
                    //跳转外部程序
                    if (Cache.getCache().getShowAllowSkipExtra() == 0) {
                        skipExtraView.setUrl(string);
                        skipExtraView.setVisibility(View.VISIBLE);
                    } else if (Cache.getCache().getShowAllowSkipExtra() == 1) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(string));
                        intent.setAction(Intent.ACTION_VIEW);
                        try {
                            getActivity().startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "未安装目标应用", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return true;
                }
            }

            @Override
            public void progressChanged(int newProgress) {
                MyLog.i("webviewtest", "onProgressChanged" + newProgress);
                GlobalThreadManager.runInUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (newProgress == 100) {
                            canRefresh = true;
                            refresh.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_brower_refresh));
                            bar.setVisibility(View.GONE);
                        } else {
                            canRefresh = false;
                            if (View.GONE == bar.getVisibility()) {
                                bar.setVisibility(View.VISIBLE);
                            }
                            bar.setProgress(newProgress);
                            MyLog.i("newProgress", newProgress + "");
                            refresh.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_brower_finish));
                        }
                    }
                });
            }

            @Override
            public void onPageStarted(String url, Bitmap bitmap) {
                // 取消显示弹框
                showFluencyTopTip(false);
                webBrowserViewModel.canCheckAndNotificationJob();
                lottieFluencyOpen.hide();
                MyLog.i(TAG, "onPageStarted url=" + url);
                view.findViewById(R.id.view_browser_err).setVisibility(View.GONE);
                fluencyUrl = url;
                MyLog.i(TAG, "fluencyUrl=" + fluencyUrl);
                fluencyPlayTip.setVisibility(View.GONE);
                webBrowserJsUtils.webPageStart(webview);
                m3u8Utils.webPageStart();
            }
        };
        // The same listener serves both clients, so title, progress and loading callbacks all land
        // in this fragment.
        webview.setWebChromeClient(new ChromeClient(webViewClientListener));
        webview.setWebViewClient(new WebClient(webViewClientListener));
    }

    /**
     * Also called by the BUS_WEB_LOAD_URL observer; mixed-content mode lets https pages load http
     * resources.
     */
    public void initWebSetting() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setUseWideViewPort(true);
        webview.setInitialScale(100);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDomStorageEnabled(true);//设置适应Html5的一些方法
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 允许绘制整个页面，用于截取网页缩略图
        WebView.enableSlowWholeDocumentDraw();

    }

    private void initListener() {
        // Focus opens the search panel and fetches hot words and history; losing focus, including
        // every clearFocus call, restores the page view.
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获得焦点
                    bar.setVisibility(View.GONE);
                    showSearchItem(false);
                    getSearchWords();
                } else {//失去焦点
                    hideSearchItem();
                }
            }
        });
        //监听回车键
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // The search key sends the untrimmed box text to getOpenSearch and hides the keyboard.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getOpenSearch(searchEdit.getText().toString());
                InputMethodManager m = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        });

        //监听输入框
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reacts only while the box has focus. Empty text or text that is an http or https
                // URL shows the general panel; anything else requests suggestions for the trimmed
                // text and shows the live list.
                if (TextUtils.isEmpty(searchEdit.getText().toString()) && searchEdit.hasFocus()) {
                    searchNowLay.setVisibility(View.GONE);
                    searchAllResultLay.setVisibility(View.VISIBLE);

                } else if (!TextUtils.isEmpty(searchEdit.getText().toString()) && searchEdit.hasFocus()) {
                    if (CheckApplication.isHttpOrHttps(searchEdit.getText().toString())) {
                        searchNowLay.setVisibility(View.GONE);
                        searchAllResultLay.setVisibility(View.VISIBLE);

                    } else {
                        //获取搜索结果
                        getSearch(searchEdit.getText().toString().trim());
                        searchNowLay.setVisibility(View.VISIBLE);
                        searchAllResultLay.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * The retry listener is set again each time the error view appears; it reloads the current
     * page.
     */
    private void showWebErr() {
        View view = this.view.findViewById(R.id.view_browser_err);
        view.setVisibility(View.VISIBLE);
        view.findViewById(com.zenlavex.web.R.id.btn_web_err_refresh).setOnClickListener(view1 -> {
            webview.reload();
        });
    }

    /**
     * Built once, then re-initialised only while not showing, so repeated taps do not stack
     * popups; nothing happens without an activity.
     */
    private void showChoicePop() {
        if (null == choiceDefaultSitePop) {
            choiceDefaultSitePop = new ChoiceDefaultSitePop();
            if (null != getActivity()) {
                choiceDefaultSitePop.init(getActivity(), searchLay, HomeFragment.enginesBeanList, position -> choiceType(position));
            }
        } else {
            if (!choiceDefaultSitePop.isShowing()) {
                if (null != getActivity()) {
                    choiceDefaultSitePop.init(getActivity(), searchLay, HomeFragment.enginesBeanList, position -> choiceType(position));
                }
            }
        }
    }

    /**
     * Makes the chosen engine the default and updates its icon and label in Cache, then tells the
     * home screen to refresh its search icon.
     */
    private void choiceType(int position) {
        Cache.getCache().setDefaultEngine(HomeFragment.enginesBeanList.get(position).getSearch_engine());
        Cache.getCache().setDefaultEngineIcon(HomeFragment.enginesBeanList.get(position).getSearch_icon());
        Cache.getCache().setDefaultEngineLabel(HomeFragment.enginesBeanList.get(position).getSearch_label());
        ImageLoader.INSTANCE.loadImg(getActivity(), search_img, Cache.getCache().getDefaultEngineIcon());
        LiveDataBus.get().with(Api.BUS_UPDATE_HOME_SEARCH_ICON).postValue(true);
    }

    /**
     * The snapshot is width by width×6/5 in RGB_565 (2 bytes per pixel, no alpha): a
     * 1080-pixel-wide view gives 1080×1296, about 2.8 MB per tab record.
     */
    private Bitmap captureWebView(WebView view) {
        float scale = view.getScale();
        int width = view.getWidth();//获取控件的宽度
        int height = view.getHeight();//获取控件的高度
        MyLog.i("captureWebView", width + "");

        MyLog.i("captureWebView", ScreenUtils.getScreenHeight() + "");


        float co = 6 / 5.00f;//缩放系数

        Bitmap bitmap = Bitmap.createBitmap(width, (int) (width * co), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Fades between full and 0.4 alpha every 500 ms, reversing forever until clearAnimation stops
     * it.
     */
    private void startFlick(View view) {
        if (null == view) {
            return;
        }
        Animation animation = new AlphaAnimation(1, 0.4f);
        animation.setDuration(500); // 闪烁时间间隔
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE); //重复次数
        animation.setRepeatMode(Animation.REVERSE); //反向执行
        view.startAnimation(animation);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.upload_finish_btn) {
            LiveDataBus.get().with(Api.CLICK_SEARCH_BACK_BUTTON).postValue(true);
        } else if (id == R.id.refresh) {
            // canRefresh turns the same button into stop while a page is loading.
            if (canRefresh) {
                webview.reload();
            } else {
                webview.stopLoading();
            }
        } else if (id == R.id.action_bar_back) {
            // Pauses the WebView so page media stop, hides it and marks the browser closed before
            // returning.
            pauseWebPlayer();
            webview.setVisibility(View.GONE);
            WebContainerManager.setWebBrowserOpen(false);
            LiveDataBus.get().with(Api.CLICK_SEARCH_BACK_BUTTON).postValue(true);
        } else if (id == R.id.search_tab_bar_file) {
            // Pauses the page, then asks the main screen to switch to the file tab and leaves the
            // browser.
            pauseWebPlayer();
            LiveDataBus.get().with(Api.BUS_SWITCH_MAIN_FILE).postValue(true);
            LiveDataBus.get().with(Api.CLICK_SEARCH_BACK_BUTTON).postValue(true);
        } else if (id == R.id.search_tab_bar_new_tag) {
            // Leaves the browser, then opens the multi-tab screen with from "webview".
            LiveDataBus.get().with(Api.CLICK_SEARCH_BACK_BUTTON).postValue(true);
            Intent intent = new Intent(getActivity(), WebSiteMultiTagsActivity.class);
            intent.putExtra("from", "webview");
            startActivity(intent);
        } else if (id == R.id.search_tab_bar_back) {
            // Steps back in history; at the start of history the browser closes instead.
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                WebContainerManager.setWebBrowserOpen(false);
                LiveDataBus.get().with(Api.CLICK_SEARCH_BACK_BUTTON).postValue(true);
            }
        } else if (id == R.id.collect_lay) {
            ARouterBrowser.INSTANCE.webCollectNavigationCollect();
        } else if (id == R.id.action_bar_cancle_tv) {
            // A search-entry tab hides itself and removes its own record 500 ms later. From the
            // bottom bar, with more than one tab and the browser open, openNow runs instead of
            // posting back.
            if (from.equals(GO_SEARCH) || from.equals(BROWSER_BOTTOM_GO_SEARCH)) {
                webview.setVisibility(View.GONE);
                if (WebContainerManager.getWebBrowserTagNum() > 1 && WebContainerManager.isWebBrowserOpen && from.equals(BROWSER_BOTTOM_GO_SEARCH)) {
                    WebContainerManager.openNow();
                } else {
                    LiveDataBus.get().with(Api.CLICK_SEARCH_BACK_BUTTON).postValue(true);
                    WebContainerManager.setWebBrowserOpen(false);
                }
                // 延时移除当前标签页
                GlobalThreadManager.runInUiThreadDelayed(() -> WebContainerManager.deleteList(id_2, false), 500L);

            } else {
                // For other tabs cancel only drops focus, which hides the search panel through the
                // focus listener.
                searchEdit.setSelected(false);
                searchEdit.clearFocus();
            }
        } else if (id == R.id.clean_edit) {
            searchEdit.setText("");
        } else if (id == R.id.collect_single_lay) {
            // Toggles using the state from the last updateCollectIcon; both requests refetch the
            // list on success.
            if (isCollected) {
                deleteSearchCollection();
            } else {
                addSearchCollection(title, urlStr);
            }
        } else if (id == R.id.clear_histry) {
            // The server history is cleared only after the user confirms; cancel does nothing.
            MessageDialog dialog = new MessageDialog.Builder(getActivity()).setTitle("清空记录").setMessage("清空全部搜索记录").setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearSearch();
                }
            }).create();
            dialog.setBtnConfirmText("全部删除");
            dialog.show();
        } else if (id == R.id.iv_web_ad_report) {
            // Reports the current page; the server's prompt field is shown as a toast, and
            // unparsable replies are ignored.
            CommonWebNetUtils.INSTANCE.adReportToServeer(fluencyUrl, new CommonNetUtils.ResponseCallBack() {
                @Override
                public void onSuccess(String responseStr) {
                    try {
                        JSONObject object = new JSONObject(responseStr);
                        String prompt = object.getString("prompt");
                        ToastUtil.showShort(getContext(), prompt);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * WebView.onPause pauses the page's scripts and media; onHiddenChanged resumes them when the
     * tab returns.
     */
    private void pauseWebPlayer() {
        if (webview != null) {
            webview.onPause();
        }
    }

    private void getWebUrlAndTitle() {
        // Search-entry sources load nothing: the box takes focus and the page waits for a query.
        if (from.equals(GO_SEARCH) || from.equals(BROWSER_BOTTOM_GO_SEARCH) || from.equals(GO_SEARCH_SEACHKEYS)) {
            searchEdit.requestFocus();
            return;
        }
        if (isActive) {
            if (Cache.getCache().getSkin().equals("normal")) {
                String url = Cache.getCache().getActivityUrlNormal() + "?token=" + Cache.getCache().getToken() + "&device_id=" + GetPhoneInfoUtils.getMyUUID(getActivity());
                webview.loadUrl(url);
            } else {
                String url = Cache.getCache().getActivityUrlUltra() + "?token=" + Cache.getCache().getToken() + "&device_id=" + GetPhoneInfoUtils.getMyUUID(getActivity());
                webview.loadUrl(url);
            }
        } else {
            if (!TextUtils.isEmpty(needParameters)) {
                String url = this.url;
                MyLog.i("webactivities22-1", url);
                webview.loadUrl(url);
            } else {
                String url = this.url + "?token=" + Cache.getCache().getToken() + "&device_id=" + GetPhoneInfoUtils.getMyUUID(getActivity());
                MyLog.i("webactivities22-2", this.url);
                webview.loadUrl(url);
            }
        }
    }

    private void initSearchResultList(View view) {
        searchNowLay = view.findViewById(R.id.search_now_lay);
        searchAllResultLay = view.findViewById(R.id.search_all_result_lay);

        searchResultPeopleTitle = view.findViewById(R.id.search_result_people_title);
        searchResultPeopleRv = view.findViewById(R.id.search_result_people_rv);
        // Store channels hide the hot-word list and leave its adapter null, which getSearchWords
        // checks.
        if (!ChannelUtil.isStoreChannel()) {
            searchResultPeopleRv.setVisibility(View.VISIBLE);
            searchResultPeopleTitle.setVisibility(View.VISIBLE);
            webSearchViewPeopleResultAdapter = new WebSearchViewPeopleResultAdapter(R.layout.search_result_people_layout, searchIngBeanList, getActivity());
            MyLayoutManager myLayoutManager = new MyLayoutManager();
            myLayoutManager.setAutoMeasureEnabled(true);
            searchResultPeopleRv.setLayoutManager(myLayoutManager);
            searchResultPeopleRv.setAdapter(webSearchViewPeopleResultAdapter);
            // Tapping a hot word searches it and drops focus, returning to the page.
            webSearchViewPeopleResultAdapter.setOnItemClickListener((adapter, view1, position) -> {
                getOpenSearch(searchIngBeanList.get(position).getLabel());
                searchEdit.setSelected(false);
                searchEdit.clearFocus();
            });
        } else {
            searchResultPeopleRv.setVisibility(View.GONE);
            searchResultPeopleTitle.setVisibility(View.GONE);
        }

        searchResultHistoryRv = view.findViewById(R.id.search_result_history_rv);
        webSearchViewHistoryResultAdapter = new WebSearchViewHistoryResultAdapter(R.layout.search_result_history_layout, historyBeanList, getActivity());
        searchResultHistoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchResultHistoryRv.setAdapter(webSearchViewHistoryResultAdapter);
        // History and live suggestions search the tapped label; a successful search clears focus
        // itself.
        webSearchViewHistoryResultAdapter.setOnItemClickListener((adapter, view1, position) -> {
            getOpenSearch(historyBeanList.get(position).getLabel());
        });


        searchResultNowRv = view.findViewById(R.id.search_result_now_rv);
        webSearchViewNowResultAdapter = new WebSearchViewNowResultAdapter(R.layout.search_result_now_layout, searchingResultList, getActivity());
        searchResultNowRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchResultNowRv.setAdapter(webSearchViewNowResultAdapter);
        webSearchViewNowResultAdapter.setOnItemClickListener((adapter, view1, position) -> {
            getOpenSearch(searchingResultList.get(position));
        });
    }


    /**
     * 获取搜索收藏
     */
    private void getSearchCollection() {
        CommonWebNetUtils.INSTANCE.getWebCollections(new CommonNetUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                MyLog.i(TAG, "getSearchCollection responsStr=" + responseStr);
                // Replaces the cached list in place, then re-evaluates whether the current page is
                // collected.
                WebSearchCollectsRes getSearchCollectionBean = new Gson().fromJson(responseStr, WebSearchCollectsRes.class);
                beanList.clear();
                beanList.addAll(getSearchCollectionBean.getCollection());
                updateCollectIcon();
            }
        });
    }

    /**
     * 添加搜索收藏
     */
    private void addSearchCollection(String title, String url) {
        // On success the list is refetched so collectionId for the new entry becomes known.
        CommonWebNetUtils.INSTANCE.addWebCollection(title, url, new CommonNetUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                MyLog.i(TAG, "addSearchCollection responsStr=" + responseStr);
                showShortTost("收藏成功");
                getSearchCollection();
            }
        });
    }

    /**
     * 删除搜索收藏
     */
    private void deleteSearchCollection() {
        // Sends the id found by the last updateCollectIcon match.
        MyLog.i("收藏collectionId", collectionId);
        CommonWebNetUtils.INSTANCE.delWebCollection(collectionId, new CommonNetUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                MyLog.i(TAG, "deleteSearchCollection responsStr=" + responseStr);
                showShortTost("已取消收藏");
                getSearchCollection();
            }
        });
    }

    /**
     * 获取搜索主词和历史记录
     */
    private void getSearchWords() {
        CommonWebNetUtils.INSTANCE.getSearchWords(new CommonNetUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                MyLog.i(TAG, "getSearchWords responsStr=" + responseStr);
                // Refills hot words and history together; the hot-word adapter is absent in store
                // channels.
                WebSearchInitRes getSearchWordsBean = new Gson().fromJson(responseStr, WebSearchInitRes.class);
                searchIngBeanList.clear();
                searchIngBeanList.addAll(getSearchWordsBean.getSearching());
                historyBeanList.clear();
                historyBeanList.addAll(getSearchWordsBean.getHistory());
                webSearchViewHistoryResultAdapter.notifyDataSetChanged();
                if (webSearchViewPeopleResultAdapter != null) { // no "searching" list in a store channel
                    webSearchViewPeopleResultAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 获取搜索相关词
     */
    private void getSearch(String q) {
        CommonWebNetUtils.INSTANCE.getSearchRelate(q, new CommonNetUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                MyLog.i(TAG, "getSearch responsStr=" + responseStr);
                // Stale suggestions are cleared even when the reply is empty.
                WebSearchRelateRes searchingBean = new Gson().fromJson(responseStr, WebSearchRelateRes.class);
                searchingResultList.clear();
                if (searchingBean.getSearching().size() > 0) {
                    searchingResultList.addAll(searchingBean.getSearching());
                }
                webSearchViewNowResultAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Scans until the first entry whose URL equals urlStr. Example: entries A and B with urlStr B:
     * A sets the uncollected icon, B sets collected and its id, then the loop stops. Without a
     * match collectionId keeps its previous value.
     */
    private void updateCollectIcon() {
        if (beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getUrl().equals(urlStr)) {
                    isCollected = true;
                    collectSingleImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_brower_collected));
                    collectionId = beanList.get(i).getCollection_id() + "";
                    MyLog.i("收藏状态", "收藏");
                    break;
                } else {
                    collectSingleImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_brower_collect));
                    isCollected = false;
                    MyLog.i("收藏状态", "取消收藏");
                }
            }
        } else {
            collectSingleImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_brower_collect));
            isCollected = false;
            MyLog.i("收藏状态", "取消收藏");
        }
    }


    /**
     * The server builds the results URL from the query, the default engine and a trace flag (1 in
     * trace mode). Only success is handled: the query is remembered, the URL loaded, focus dropped
     * and the engine tabs shown.
     */
    private void getOpenSearch(String q) {
        CommonWebNetUtils.INSTANCE.getOpenSearch(q, Cache.getCache().getDefaultEngine(), Cache.getCache().getTraceStatus() ? 1 : 0, new CommonNetUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                searchContent = q;
                WebOpenSearchRes getOpenSearchBean = new Gson().fromJson(responseStr, WebOpenSearchRes.class);
                MyLog.i(TAG, "OpenSearchVo bean=" + getOpenSearchBean.getUrl());
                webview.loadUrl(getOpenSearchBean.getUrl());
                searchEdit.setSelected(false);
                searchEdit.clearFocus();
                tab_web_search_engine.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * After the server clears history, refetches so the panel lists the new state.
     */
    private void clearSearch() {
        CommonWebNetUtils.INSTANCE.webClearHis(new CommonNetUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                MyLog.i(TAG, "clearSearch responsStr=" + responseStr);
                getSearchWords();
            }
        });
    }

    /**
     * 添加搜索历史
     */
    private void addSearchHistory(String title, String url) {
        // The reply is ignored; onPageFinished skips this in trace mode.
        MyLog.i(TAG, "addSearchHistory lable=" + title + " url" + url);
        CommonWebNetUtils.INSTANCE.webAddHis(title, url, new CommonNetUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
            }
        });
    }

    /**
     * Hides the page and shows the panel and cancel button. Search-entry tabs (or isSelf) get an
     * empty box and keyboard, GO_SEARCH_SEACHKEYS shows the title, and other tabs preload the
     * current URL fully selected so typing replaces it.
     */
    private void showSearchItem(boolean isSelf) {
        MyLog.i(TAG, "showSearchItem is_self="+isSelf);
        bar.setVisibility(View.GONE);
        webview_lay.setVisibility(View.GONE);
        search_result_lay.setVisibility(View.VISIBLE);
        action_bar_cancle_tv.setVisibility(View.VISIBLE);
        action_bar_back.setVisibility(View.GONE);
        ivWebAdReport.setVisibility(View.GONE);
        if (isSelf || from.equals(GO_SEARCH) || from.equals(BROWSER_BOTTOM_GO_SEARCH)) {
            searchEdit.setText("");
            KeyboardUtil.showSoftKeyboard(searchEdit);
        } else if (from.equals(GO_SEARCH_SEACHKEYS)) {
            searchEdit.setText(title);
        } else {
            searchEdit.setText(urlStr);
            searchEdit.setSelection(0, urlStr.length());
            searchEdit.setSelectAllOnFocus(true);
        }
        clean_edit.setVisibility(View.VISIBLE);
        refresh.setVisibility(View.GONE);
    }

    /**
     * Reverses showSearchItem: the page returns, the box shows the title, the engine icon hides
     * and the keyboard closes.
     */
    private void hideSearchItem() {
        MyLog.i(TAG, "hideSearchItem");
        bar.setVisibility(View.GONE);
        search_result_lay.setVisibility(View.GONE);
        webview_lay.setVisibility(View.VISIBLE);
        action_bar_cancle_tv.setVisibility(View.GONE);
        action_bar_back.setVisibility(View.VISIBLE);
        ivWebAdReport.setVisibility(View.VISIBLE);
        searchEdit.setText(title);
        clean_edit.setVisibility(View.GONE);
        refresh.setVisibility(View.VISIBLE);
        search_img.setVisibility(View.GONE);
        KeyboardUtil.closeSoftKeyboard(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending hide messages are dropped before the WebView is stopped, paused and destroyed.
        handler.removeMessages(MESSAGE_TIME_OUT);
        handler.removeMessages(MESSAGE_WARN_TIME_OUT);
        webview.stopLoading();
        webview.onPause();
        webview.destroy();
        MyLog.i("浏览器", "onDestroy");
    }

    /**
     * Gates the m3u8 callback and several bridge calls so only the resumed tab reacts.
     */
    boolean isOnResume = false;

    @Override
    public void onResume() {
        MyLog.i("WebBrowserFragment", "onResume");
        super.onResume();
        isOnResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MyLog.i("WebBrowserFragment", "onPause");
        isOnResume = false;
        // Leaving the tab posts the player's portrait-orientation event.
        FluencyPlayerUtils.INSTANCE.postFluencyPlayerOrientationPortraitEvent();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MyLog.i(TAG, "onHiddenChanged hidden=" + hidden);
        // A hidden tab pauses its WebView and stops page video; on showing, it resumes only if the
        // WebView is visible, since closing actions hide it.
        if (hidden) {
            webview.onPause();
            if (m3u8Utils != null && webview != null) {
                m3u8Utils.webViewVedioStopPlay(webview);
            }
        } else {
            if (webview.getVisibility() == View.VISIBLE) {
                webview.onResume();
            }
        }
    }

    /**
     * 显示或隐藏顶部流畅播放入口
     */
    public void showFluencyTopTip(Boolean show) {
        // The click opens the player with the info stored for the current fluencyUrl, and does
        // nothing while no video was intercepted.
        view.findViewById(R.id.tv_web_browser_flunecy).setVisibility(show ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_web_browser_flunecy).setOnClickListener(v -> {
            FluencyEventReportManager.INSTANCE.reportBrowserTopClick();
            if (m3u8Utils == null || m3u8Utils.getMVideoInfos().isEmpty()) {
                return;
            }
            Intent intent = new Intent(getActivity(), FluencyPlayerActivity.class);
            intent.putExtra("data", new Gson().toJson(m3u8Utils.getMVideoInfos().get(fluencyUrl)));
            startActivity(intent);
        });
    }

    /**
     * Methods run on the WebView's JavaScript thread, not the UI thread, so the ones that touch
     * views or start screens post to the UI thread first.
     */
    private class JS {

        /**
         * Opens the VIP page of type SPACE.
         */
        @JavascriptInterface
        public void goPayMcoin() {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(() -> {
                ConstantWebVip.INSTANCE.jumpToWebvipFromMem(getActivity(), ConstantWebVip.WEB_URL_TYPE.SPACE);
            });
        }

        @JavascriptInterface
        public void websiteAction(String phoneData) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (!isOnResume) {
                return;
            }
            // Passes the page data and engine tabs to the JS helper; its callback puts the content
            // in the box, moves the cursor to the end and selects the matching engine tab.
            getActivity().runOnUiThread(() -> webBrowserJsUtils.dealwebsiteAction(phoneData, tabDatas, (content, position) -> {
                searchContent = content;
                searchEdit.setText(searchContent);
                searchEdit.setSelection(searchContent.length());
                tab_web_search_engine.setCurrentTab(position);
            }));
        }

        /**
         * These bridge calls only write to the log.
         */
        @JavascriptInterface
        public void webViewPlayVideoAtURLStart() {
            MyLog.i("BrowserJsUtils", "webViewPlayVideoAtURLStart");
        }

        @JavascriptInterface
        public void webViewPlayVideoAtURL(String content) {
            MyLog.i("BrowserJsUtils", "webViewPlayVideoAtURL conetnt=" + content);
        }

        @JavascriptInterface
        public void webViewsetStationNameAtStart() {
            MyLog.i("BrowserJsUtils", "webViewsetStationNameAtStart");
        }

        @JavascriptInterface
        public void webViewsetStationNameAtEnd() {
            MyLog.i("BrowserJsUtils", "webViewsetStationNameAtEnd");
        }

        @JavascriptInterface
        public void webViewPlayVideoAtURL(String urlJs, String title) {
            MyLog.i("BrowserJsUtils", "webViewPlayVideoAtURL fluencyUrl=" + fluencyUrl + "\nurlJs=" + urlJs + "\ntitle=" + title);
            if (m3u8Utils != null) {
                // Records the page-reported video under the current page URL.
                m3u8Utils.webViewPlayVideoAtURL(fluencyUrl, urlJs, title);
            }
        }

        @JavascriptInterface
        public void webViewSevenVideoAtStart(String jsonJs) {
            MyLog.i("BrowserJsUtils", "webViewSevenVideoAtStart fluencyUrl=" + fluencyUrl + " jsonJs=" + jsonJs);
        }

        @JavascriptInterface
        public void webViewSevenVideoAtURL(String jsonJs) {
            MyLog.i("BrowserJsUtils", "webViewSevenVideoAtURL fluencyUrl=" + fluencyUrl + " titleStr=" + title + " jsonJs=" + jsonJs);
            // Stores the reported JSON in the m3u8 utilities, then hands it to the view model
            // together with the updated video map.
            m3u8Utils.webViewSevenVideoAtURL(jsonJs, title, fluencyUrl);
            webBrowserViewModel.dealJsTitleResult(jsonJs, title, fluencyUrl, m3u8Utils.getMVideoInfos());
        }

        /**
         * When the page reports playback and this tab is resumed, stops the page's own player on
         * the UI thread.
         */
        @JavascriptInterface
        public void webViewVideoPlay() {
            MyLog.i(TAG, "webViewVideoPlay");
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (!isOnResume) {
                return;
            }
            getActivity().runOnUiThread(() -> {
                MyLog.i(TAG, "webViewVedioStopPlay");
                m3u8Utils.webViewVedioStopPlay(webview);
            });
        }

        @JavascriptInterface
        public void copyInvitation() {
            // Copies the cached invitation code and shows the given toast text.
            ClickCopyUtils.copy(Cache.getCache().getInvitationCode(), getActivity(), "邀请码复制成功");
        }

        @JavascriptInterface
        public void copy2pasteboard() {
            MyLog.i(TAG, "copy2pasteboard");
            // Posts CLICK_COPY with false, the same signal sent after a magnet link is copied.
            LiveDataBus.get().with(Api.CLICK_COPY).postValue(false);
        }

        /**
         * Opens the VIP page of type MEM_VIP once an activity is present.
         */
        @JavascriptInterface
        public void openUp() {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(() -> {
                ConstantWebVip.INSTANCE.jumpToWebvipFromMem(getActivity(), ConstantWebVip.WEB_URL_TYPE.MEM_VIP);
            });
        }

        @JavascriptInterface
        public void goPayVip() {
            // Same target as openUp, but the activity check runs inside the posted runnable on the
            // UI thread.
            GlobalThreadManager.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    ConstantWebVip.INSTANCE.jumpToWebvipFromMem(getActivity(), ConstantWebVip.WEB_URL_TYPE.MEM_VIP);
                }
            });

        }
    }
}
