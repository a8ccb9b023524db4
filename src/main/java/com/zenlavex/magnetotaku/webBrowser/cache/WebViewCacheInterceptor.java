package com.zenlavex.magnetotaku.webBrowser.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Serves the static files of web pages (scripts, styles, images, fonts) through an OkHttp disk
 * cache, so pages opened again load them from disk. Anything else, and any failure, answers null,
 * which lets the WebView load the request itself.
 */
public class WebViewCacheInterceptor {

    private static final Set<String> STATIC_EXTENSIONS = new HashSet<>(Arrays.asList(
            "js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg", "ico", "woff", "woff2", "ttf"));

    private final OkHttpClient client;

    WebViewCacheInterceptor(Builder builder) {
        client = new OkHttpClient.Builder()
                .cache(new Cache(builder.cacheDir, builder.cacheSize))
                .connectTimeout(builder.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.SECONDS)
                .build();
    }

    WebResourceResponse interceptRequest(WebResourceRequest request) {
        if (request == null || !"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return load(request.getUrl().toString(), request.getRequestHeaders());
    }

    WebResourceResponse interceptRequest(String url) {
        return load(url, null);
    }

    /**
     * Runs on the WebView's loading thread, so the call is made synchronously.
     */
    private WebResourceResponse load(String url, Map<String, String> headers) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase(Locale.ROOT);
        if (!STATIC_EXTENSIONS.contains(extension)) {
            return null;
        }
        Request.Builder request = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        try {
            Response response = client.newCall(request.build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                return null;
            }
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            return new WebResourceResponse(mime, "UTF-8", response.body().byteStream());
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Cache settings: a directory under the app's cache dir, its size and the network timeouts.
     */
    public static class Builder {
        private final File cacheDir;
        private long cacheSize = 100 * 1024 * 1024;
        private long connectTimeout = 20;
        private long readTimeout = 20;

        public Builder(Context context) {
            cacheDir = new File(context.getCacheDir(), "CacheWebViewCache");
        }

        public WebViewCacheInterceptor build() {
            return new WebViewCacheInterceptor(this);
        }
    }
}
