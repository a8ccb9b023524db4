// Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent (com.umeng.umsdk:common):
// the served SDK's classes lack the stack-map frames a JVM verifier needs, so they cannot run under
// Robolectric. Analytics: nothing is counted or sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/** Page and event counting; the stand-in counts nothing. */
public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }
}
