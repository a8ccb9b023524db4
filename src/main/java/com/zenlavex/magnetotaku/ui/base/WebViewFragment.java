/*
 * Hosts a configurable WebView page inside a fragment and gives that page a JavaScript bridge for
 * payment, navigation, statistics and copy actions. Fragment arguments from the newInstance
 * factories pick how the start URL is built in getWebUrlAndTitle, either from cached activity URLs
 * or from the url argument with token and device id appended. The WebViewClient records the host
 * of the first page started in trustedHost and sets bridgeAllowed from it on every later page
 * start; each bridge method in JS checks that flag before acting. LiveDataBus events from
 * elsewhere in the app trigger reloads, and goPay's network callback hands the result to
 * PayNewUtils to create an order.
 */
package com.zenlavex.magnetotaku.ui.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.FunctionApi;
import com.zenlavex.magnetotaku.constant.ConstantWebVip;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.request.getActivityPackagesVo;
import com.zenlavex.magnetotaku.model.response.GetActivityPackagesBean;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.utils.ClickCopyUtils;
import com.zenlavex.magnetotaku.utils.GetPhoneInfoUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.ScreenUtils;
import com.zenlavex.magnetotaku.wedget.ScollListenWebView.WebLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewFragment extends BaseFragment implements View.OnClickListener {

    private ImageView action_bar_back;
    private TextView action_bar_title;
    private WebView webview;
    private ProgressBar bar;
    private ImageView refresh;
    private RelativeLayout activityBaseActionBar;
    private View view;
    private RelativeLayout searchTabBar;
    private ImageView search_tab_bar_back;
    private static final String TITLE = "title";
    private static final String URL = "url";
    private static final String ACTIVE = "active";
    /**
     * titlte is read only by the bridge's openUp to choose the membership type; url is the base
     * start address and is also what the home button reloads.
     */
    private String titlte, url;
    /**
     * When true, the page address comes from the cached activity URLs instead of url, in both
     * getWebUrlAndTitle and refreshclick.
     */
    private boolean isActive = false;
    private WebLayout weblayout;
    private ImageView search_tab_bar_home;
    private String WebUrl;
    private String needParameters;
    private static final String NEEDPAARAMENTS = "needParameters";
    /**
     * Only the value "main" changes the UI: it shows the action bar and search tab bar, sizes the
     * status bar spacer, and lets the bottom back button appear.
     */
    private String from;
    private static final String FROM = "from";
    /**
     * Host of the first page started since creation or since the last active refresh; null means
     * the next onPageStarted records a new one.
     */
    private String trustedHost;
    /**
     * Volatile because onPageStarted writes it on the UI thread while the JavascriptInterface
     * methods read it on the WebView's bridge thread.
     */
    private volatile boolean bridgeAllowed = true;

    /**
     * Missing argument keys leave the fields at null, or false for isActive, because
     * Bundle.getString and getBoolean return those defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            titlte = getArguments().getString(TITLE);
            url = getArguments().getString(URL);
            isActive = getArguments().getBoolean(ACTIVE);
            needParameters = getArguments().getString(NEEDPAARAMENTS);
            from = getArguments().getString(FROM);
        }
    }

    /**
     * Only this factory sets from, so only fragments built here can show the "main" action bar
     * layout; isActive stays false.
     */
    public static WebViewFragment newInstance(String title, String url, String needParameters, String from) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        args.putString(NEEDPAARAMENTS, needParameters);
        args.putString(FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves from null and isActive false; a non-empty needParameters makes getWebUrlAndTitle load
     * url unchanged.
     */
    public static WebViewFragment newInstance(String title, String url, String needParameters) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        args.putString(NEEDPAARAMENTS, needParameters);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets isActive, which makes the url argument unused for loading because the cached activity
     * URL is used instead.
     */
    public static WebViewFragment newInstance(String title, String url, boolean active) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        args.putBoolean(ACTIVE, active);
        fragment.setArguments(args);
        return fragment;
    }

    public WebViewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views, WebView settings, clients and bus observers must all be set up before
        // getWebUrlAndTitle runs near the end, since it loads the page and changes
        // search_tab_bar_back.
        view = inflater.inflate(R.layout.fragment_web_view, container, false);
        searchTabBar = getView(view, R.id.search_tab_bar);
        action_bar_title = getView(view, R.id.action_bar_title);
        action_bar_back = getView(view, R.id.action_bar_back);
        action_bar_back.setOnClickListener(this);

        search_tab_bar_back = getView(view, R.id.search_tab_bar_back);
        search_tab_bar_home = getView(view, R.id.search_tab_bar_home);
        search_tab_bar_back.setOnClickListener(this);
        search_tab_bar_home.setOnClickListener(this);
        bar = getView(view, R.id.myProgressBar);
        webview = getView(view, R.id.webview);

        activityBaseActionBar = getView(view, R.id.action_bar);
        if ("main".equals(from)) {
            activityBaseActionBar.setVisibility(View.VISIBLE);
            ImageView mStatusBar = view.findViewById(R.id.holder_bar_img);
            ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
            // Gives the placeholder image the status bar's height so the action bar below it is
            // not drawn under the status bar.
            layoutParams.height = ScreenUtils.getStatusBarHeight(getActivity());
            mStatusBar.setLayoutParams(layoutParams);
            searchTabBar.setVisibility(View.VISIBLE);
        }

        refresh = getView(view, R.id.refresh);
        refresh.setOnClickListener(this);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webview.getSettings().setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webview.getSettings().setDisplayZoomControls(false); //隐藏原生的缩放控件
        webview.getSettings().setUseWideViewPort(true);//使用宽视口
        webview.setInitialScale(100);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);//支持插件
        // Exposes the JS class to page scripts under the name clz, so a page calls, for example,
        // clz.goPay(type, id).
        webview.addJavascriptInterface(new JS(), "clz");
        // 允许混合内容
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        /** 隐藏框操作 */
        webview.setWebChromeClient(new WebChromeClient() {
            // Cancelling the result and returning true means no dialog appears; the page's alert
            // returns at once.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.cancel();
                return true;
            }

            // Cancelling makes the page's confirm() return false, as if the user declined.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                result.cancel();
                return true;
            }

            // The page's own title replaces the action bar text whenever one is reported; a null
            // title leaves the text unchanged.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title != null) {
                    action_bar_title.setText(title);
                }
            }

            @Override
            public void onProgressChanged(final WebView view, final int newProgress) {
                // The UI-thread hop keeps view updates on the main thread whichever thread
                // delivers the progress.
                GlobalThreadManager.runInUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // At 100 the bar is hidden and the bottom back button is shown only when
                        // there is history and from is "main"; any other value shows the bar and
                        // sets its progress, for example 40.
                        if (newProgress == 100) {
                            bar.setVisibility(View.GONE);
                            if (view.canGoBack() && "main".equals(from)) {
                                search_tab_bar_back.setVisibility(View.VISIBLE);
                            } else {
                                search_tab_bar_back.setVisibility(View.GONE);
                            }
                        } else {
                            if (View.GONE == bar.getVisibility()) {
                                bar.setVisibility(View.VISIBLE);
                            }
                            bar.setProgress(newProgress);
                        }
                    }
                });
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback, acceptType);
            }
        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // tel: links open the dialer with the number prefilled instead of loading in the
                // WebView.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("magnet")) {
                    ClickCopyUtils.copyToPhone(url, getActivity());
                    LiveDataBus.get().with(Api.CLICK_COPY).postValue(true);
                    return true;
                }

                // Returning false lets the WebView load every other URL itself.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A null URL gives a null host, which always clears bridgeAllowed.
                String host = url == null ? null : Uri.parse(url).getHost();
                if (trustedHost == null) trustedHost = host;
                // Example: the first page on host A sets trustedHost to A and allows the bridge; a
                // navigation to host B clears bridgeAllowed, and going back to host A sets it
                // again.
                bridgeAllowed = host != null && host.equals(trustedHost);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                System.gc();
            }
        });
        getWebUrlAndTitle();

        // Both observers are bound to the view lifecycle, so they stop receiving events once the
        // view is destroyed and cannot touch a released WebView.
        LiveDataBus.get().with(Api.BUS_REFRESH_WEB, boolean.class).observe(getViewLifecycleOwner(), this::refreshclick);

        // After a payment success, a non-empty message is shown as a long toast and the current
        // page is reloaded.
        LiveDataBus.get().with(Api.E_PAY_SUCCESS_UPDATE, String.class).observe(getViewLifecycleOwner(), msg -> {
            MyLog.i("WebViewFragment", "E_PAY_SUCCESS_UPDATE");
            if (!TextUtils.isEmpty(msg)) showLongTost(msg);
            webview.reload();
        });

        return view;
    }

    /**
     * Active pages are rebuilt from the cache, so a change in skin or token applies; other pages
     * reload their current address.
     */
    private void refreshclick(Boolean aBoolean) {
        if (isActive) {
            // Clearing the recorded host lets the next page start record it again from the newly
            // loaded URL.
            trustedHost = null;
            if (Cache.getCache().getSkin().equals("normal")) {
                String urlUse = Cache.getCache().getActivityUrlNormal() + "?token=" + Cache.getCache().getToken()//携带token等参数
                        + "&device_id=" + GetPhoneInfoUtils.getMyUUID(getActivity());
                webview.loadUrl(urlUse);
            } else {
                String urlUse = Cache.getCache().getActivityUrlUltra() + "?token=" + Cache.getCache().getToken()//携带token等参数
                        + "&device_id=" + GetPhoneInfoUtils.getMyUUID(getActivity());
                webview.loadUrl(urlUse);
            }
        } else {
            webview.reload();
        }
    }


    /**
     * All four buttons route here because onCreateView registers this fragment as their listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh://刷新
                webview.reload();
                break;
            case R.id.action_bar_back://顶部返回
                // The top back button does not navigate the WebView; it posts
                // CLICK_SEARCH_BACK_BUTTON for an observer outside this fragment to handle.
                LiveDataBus.get().with(Api.CLICK_SEARCH_BACK_BUTTON).postValue(true);

                break;
            case R.id.search_tab_bar_back://底部返回
                if (webview.canGoBack()) {
                    webview.goBack();
                }
                break;
            case R.id.search_tab_bar_home://底部返回首页
                MyLog.i("urlurl", url);
                // Loads the url argument as given, without the token and device_id that
                // getWebUrlAndTitle appends when needParameters is empty.
                webview.loadUrl(url);
                break;

            default:
                break;
        }
    }

    //---------------------------------数据请求/请求回调----------------------------------//

    /**
     * 根据类型获取URl地址
     */
    private void getWebUrlAndTitle() {
        // The skin value "normal" selects the normal activity URL; any other value selects the
        // ultra URL.
        if (isActive) {
            if (Cache.getCache().getSkin().equals("normal")) {
                String urlUse = Cache.getCache().getActivityUrlNormal() + "?token=" + Cache.getCache().getToken()//携带token等参数
                        + "&device_id=" + GetPhoneInfoUtils.getMyUUID(getActivity());
                webview.loadUrl(urlUse);
            } else {
                String urlUse = Cache.getCache().getActivityUrlUltra() + "?token=" + Cache.getCache().getToken()//携带token等参数
                        + "&device_id=" + GetPhoneInfoUtils.getMyUUID(getActivity());
                webview.loadUrl(urlUse);
            }
        } else {
            // A non-empty needParameters means url is loaded unchanged.
            if (!TextUtils.isEmpty(needParameters)) {//首页/搜索有参数
                String urlUse = url;
                MyLog.i("webactivities22-1", urlUse);
                webview.loadUrl(urlUse);
            } else {
                // Example: url "U", token "T", device id "D" gives "U?token=T&device_id=D".
                String urlUse = url + "?token=" + Cache.getCache().getToken()//携带token等参数
                        + "&device_id=" + GetPhoneInfoUtils.getMyUUID(getActivity());
                MyLog.i("webactivities22-2", url);
                webview.loadUrl(urlUse);
            }
        }
        // loadUrl returns before the page loads, so this uses the history as it stands now;
        // onProgressChanged sets the button again when loading reaches 100.
        if (webview.canGoBack() && "main".equals(from)) {
            search_tab_bar_back.setVisibility(View.VISIBLE);
        } else {
            search_tab_bar_back.setVisibility(View.GONE);
        }

    }

    /**
     * Reached only from the bridge's goPay; type chooses the payment supplier and id is sent in
     * the encrypted request body.
     */
    private void getActivityPackages(String type, String id) {
        MyLog.i("getActivityPackages", type + id);
        // The request object is serialized with Gson and encrypted with MOCipher before
        // OkHttpCommonUtils sends it.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new getActivityPackagesVo(id))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("getActivityPackages", result);
                GetActivityPackagesBean bean = new Gson().fromJson(result, GetActivityPackagesBean.class);
                // The order uses the returned package's id, its cents string parsed to an int, and
                // its trigger tag; type "zfb" selects the Ali supplier and any other value the WX
                // supplier.
                PayNewUtils.INSTANCE.createOrder(
                        bean.getPackages().getPkg_id(),
                        type.equals("zfb") ? PayNewUtils.INSTANCE.getPAY_SUPPLIER_ALI() : PayNewUtils.INSTANCE.getPAY_SUPPLIER_WX(),
                        Integer.parseInt(bean.getPackages().getPkg_cents()),
                        bean.getPackages().getTrigger_tag());

            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                // For a repeated participation error, msg is parsed as JSON and its "prompt" field
                // is shown; a parse failure only prints the stack trace and shows nothing.
                if (Api.E_REPEATED_PARTICIPATION.equals(errorCode)) {
                    try {
                        JSONObject object = new JSONObject(msg);
                        showShortTost(object.getString("prompt"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Api.ToastErrorcode(errorCode);
                }
            }
        });
    }

    /**
     * Every public method is callable from page script through the "clz" name, and each one does
     * nothing while bridgeAllowed is false.
     */
    private class JS {
        @JavascriptInterface
        public void closePage() {
            // getActivity() is not null-checked here, unlike openUp, goPayVip and goPayMcoin.
            if (!bridgeAllowed) return;
            getActivity().finish();
        }

        @JavascriptInterface
        public void goPay(String type, String subscribeId) {
            if (!bridgeAllowed) return;
            getActivityPackages(type, subscribeId);
        }

        @JavascriptInterface
        public void statistics(String key, String value) {
            if (!bridgeAllowed) return;
            FunctionApi.statistics(key, value);
        }

        @JavascriptInterface
        public void copy2pasteboard() {
            if (!bridgeAllowed) return;
            // Posts false to CLICK_COPY, whereas a magnet link posts true, and then closes the
            // hosting activity.
            LiveDataBus.get().with(Api.CLICK_COPY).postValue(false);
            getActivity().finish();
        }

        @JavascriptInterface
        public void openUp() {
            // Bridge calls arrive off the UI thread, so the navigation below is posted with
            // runOnUiThread.
            if (getActivity() != null && bridgeAllowed) {
                //调用界面登录/开通升级
                if (titlte.equals("摇钱树")) {
                    // When titlte equals the literal compared above, the SVIP page opens; any
                    // other title opens the VIP page.
                    getActivity().runOnUiThread(() ->
                            ConstantWebVip.INSTANCE.jumpToWebvipFromMem(getActivity(), ConstantWebVip.WEB_URL_TYPE.MEM_SVIP));
                } else {
                    getActivity().runOnUiThread(() ->
                            ConstantWebVip.INSTANCE.jumpToWebvipFromMem(getActivity(), ConstantWebVip.WEB_URL_TYPE.MEM_VIP));
                }
            }
        }

        /**
         * Always opens the VIP page, with no title check as in openUp.
         */
        @JavascriptInterface
        public void goPayVip() {//vip
            if (getActivity() != null && bridgeAllowed) {
                getActivity().runOnUiThread(() -> ConstantWebVip.INSTANCE.jumpToWebvipFromMem(getActivity(), ConstantWebVip.WEB_URL_TYPE.MEM_VIP));
            }
        }

        /**
         * Opens the coin purchase page on the UI thread.
         */
        @JavascriptInterface
        public void goPayMcoin() {//金币
            if (getActivity() != null && bridgeAllowed) {
                getActivity().runOnUiThread(() -> ConstantWebVip.INSTANCE.jumpToWebvipFromMem(getActivity(), ConstantWebVip.WEB_URL_TYPE.COIN));
            }
        }

        /**
         * Copies the cached invitation code to the clipboard, passing a fixed success message to
         * ClickCopyUtils.
         */
        @JavascriptInterface
        public void copyInvitation() {//复制
            if (!bridgeAllowed) return;
            ClickCopyUtils.copy(Cache.getCache().getInvitationCode(), getActivity(), "邀请码复制成功");
        }
    }


}
