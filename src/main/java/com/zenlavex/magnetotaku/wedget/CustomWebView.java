package com.zenlavex.magnetotaku.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView of the app's own pages (VIP centre, pay page, check lists), with the two settings sets
 * they ask for: initWebSetting for pages that must always load fresh, initWebSettingCache for
 * pages whose files may come from the cache.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * JavaScript and DOM storage on, page fitted to the width, nothing taken from the cache.
     */
    public void initWebSetting() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * As initWebSetting, but the WebView's own cache is used as HTTP headers allow.
     */
    public void initWebSettingCache() {
        initWebSetting();
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
