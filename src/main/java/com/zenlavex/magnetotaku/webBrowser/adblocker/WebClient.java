/*
 * Relays a WebView's navigation and loading events to one WebViewClientListener, fixed at
 * construction. Each callback first runs the WebViewClient default, except the link override,
 * whose answer comes only from the listener. Request interception only tells the listener about
 * the request and always returns the default response.
 */
package com.zenlavex.magnetotaku.webBrowser.adblocker;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The tab's WebViewClient: hands every event to the tab's listener, which blocks ads and links.
 */
public class WebClient extends WebViewClient {

    private final WebViewClientListener listener;

    public WebClient(WebViewClientListener listener) {
        this.listener = listener;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The listener only sees the request and returns nothing, so the default null lets the
        // WebView load the request itself. WebView calls this off the main thread.
        listener.onShouldInterceptRequest(request);
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // True stops the WebView from loading the link; false lets it load.
        return listener.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        listener.onPageStarted(url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        listener.onPageFinished(view, url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        listener.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        listener.onReceivedError(view, request, error);
    }
}
