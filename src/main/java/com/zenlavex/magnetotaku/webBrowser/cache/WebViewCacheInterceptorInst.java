package com.zenlavex.magnetotaku.webBrowser.cache;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * Process-wide WebViewCacheInterceptor, set up by App. Before init every request answers null, so
 * the WebView loads it itself.
 */
public class WebViewCacheInterceptorInst {

    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    private WebViewCacheInterceptor interceptor;

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public void init(WebViewCacheInterceptor.Builder builder) {
        interceptor = builder.build();
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return interceptor == null ? null : interceptor.interceptRequest(request);
    }

    public WebResourceResponse interceptRequest(String url) {
        return interceptor == null ? null : interceptor.interceptRequest(url);
    }
}
