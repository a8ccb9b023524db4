package com.zenlavex.magnetotaku.wedget.CustomerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The privileges page of the VIP packages screen (GetPackagesBean.prerogative): a WebView with
 * scripts on, told which package is selected so it shows that package's privileges.
 */
public class WebViewWidget extends WebView {

    public WebViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    /** Calls the page's changePackage(pkgId) for the selected package. */
    public void callJavaScriptFunction(int pkgId) {
        evaluateJavascript("javascript:changePackage(" + pkgId + ")", null);
    }
}
