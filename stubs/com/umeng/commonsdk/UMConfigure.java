// Stand-in for the Umeng SDK's com.umeng.commonsdk.UMConfigure (com.umeng.umsdk:common): the served
// SDK's classes lack the stack-map frames a JVM verifier needs, so they cannot run under Robolectric.
// Analytics: the SDK never finishes its init here (isInit stays false) and reports no OAID.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

/** SDK set-up. Only preInit is called by the app, so the SDK is not initialised. */
public class UMConfigure {

    /** True once the SDK is initialised (UMConfigure.init, which the app never calls). */
    public static boolean isInit = false;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    /** The device's OAID as the SDK reads it; none here, so the listener gets "". */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid("");
    }
}
