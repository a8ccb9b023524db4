// Stand-in for the Umeng common SDK's com.umeng.commonsdk.UMConfigure (the SDK's shipped classes fail
// JVM bytecode verification, so they cannot load in a run or test).
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Umeng's configuration. No analytics service: it never becomes initialised, so the app's event
 * reports are dropped, and no OAID is available.
 */
public class UMConfigure {

    public static boolean isInit = false;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    /** Answers with an empty OAID (none available). */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid("");
    }
}
