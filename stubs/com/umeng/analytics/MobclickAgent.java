// Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent (see UMConfigure).
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Umeng's page and event reports; no analytics service, nothing is sent.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
