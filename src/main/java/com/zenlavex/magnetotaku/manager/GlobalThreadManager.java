/*
 * Each static method forwards its arguments unchanged to the same-named method of
 * CommonGlobalThreadManager. The class keeps no state of its own.
 */
package com.zenlavex.magnetotaku.manager;

import android.content.Context;

import com.zenlavex.common.utils.http.CommonGlobalThreadManager;

/**
 * The app module's thread calls; each hands on to CommonGlobalThreadManager (thread pool, single
 * thread, main thread).
 */
public class GlobalThreadManager {

    /**
     * The context goes on as given; what is kept from it is decided by CommonGlobalThreadManager.
     */
    public static void init(Context context) {
        CommonGlobalThreadManager.init(context);
    }

    public static void runInThreadPool(Runnable runnable) {
        CommonGlobalThreadManager.runInThreadPool(runnable);
    }

    public static void runInSingleThread(Runnable runnable) {
        CommonGlobalThreadManager.runInSingleThread(runnable);
    }

    public static void runInUiThread(Runnable runnable) {
        CommonGlobalThreadManager.runInUiThread(runnable);
    }

    /**
     * delayMillis is passed unchanged; no range check happens here.
     */
    public static void runInUiThreadDelayed(Runnable runnable, long delayMillis) {
        CommonGlobalThreadManager.runInUiThreadDelayed(runnable, delayMillis);
    }
}
