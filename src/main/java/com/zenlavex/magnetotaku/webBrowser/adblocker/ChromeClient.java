/*
 * Passes the page title and load progress that a WebView reports to one WebViewClientListener,
 * fixed at construction, after the WebChromeClient defaults run.
 */
package com.zenlavex.magnetotaku.webBrowser.adblocker;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The tab's WebChromeClient: hands the page title and load progress to the tab's listener.
 */
public class ChromeClient extends WebChromeClient {

    private final WebViewClientListener listener;

    public ChromeClient(WebViewClientListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        listener.onReceivedTitle(view, title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // newProgress is the WebView's load percentage, 0 to 100; only the number is passed on,
        // not the view.
        listener.progressChanged(newProgress);
    }
}
