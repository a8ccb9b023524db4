package com.zenlavex.magnetotaku.utils;

import android.net.Uri;

/**
 * URL helpers.
 */
public class HttpUtil {

    /**
     * The value of query parameter name in url; "" when absent, so callers can compare it.
     */
    public static String getValueByName(String url, String name) {
        if (url == null) {
            return "";
        }
        String value = Uri.parse(url).getQueryParameter(name);
        return value == null ? "" : value;
    }
}
