package com.zenlavex.magnetotaku.webBrowser.adblocker;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * What a browser tab hears from its WebView through WebClient and ChromeClient: requests (for ad
 * blocking and video sniffing), title, page start/end, history, errors, links and progress.
 */
public interface WebViewClientListener {

    void onShouldInterceptRequest(WebResourceRequest webResourceRequest);

    void onReceivedTitle(WebView view, String title);

    void onPageFinished(WebView view, String url);

    void doUpdateVisitedHistory(WebView view, String url, boolean isReload);

    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    /** True when the tab handled the link itself (blocked, another app, a magnet). */
    boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    void progressChanged(int newProgress);

    void onPageStarted(String url, Bitmap favicon);
}
