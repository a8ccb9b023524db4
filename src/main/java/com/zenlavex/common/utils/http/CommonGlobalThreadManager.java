package com.zenlavex.common.utils.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where background work and UI updates run: a shared thread pool, one single thread for work that
 * must keep its order, and the main thread (now or after a delay). The app's GlobalThreadManager
 * hands on to this one.
 */
public class CommonGlobalThreadManager {

    private static Context appContext;
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService threadPool = Executors.newCachedThreadPool();
    private static final ExecutorService singleThread = Executors.newSingleThreadExecutor();

    /**
     * Keeps the application context; called once from App.onCreate.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void runInThreadPool(Runnable runnable) {
        threadPool.execute(runnable);
    }

    /**
     * Runs on the one single thread, after everything queued there before.
     */
    public static void runInSingleThread(Runnable runnable) {
        singleThread.execute(runnable);
    }

    /**
     * Runs at once when already on the main thread, else posts it there.
     */
    public static void runInUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            uiHandler.post(runnable);
        }
    }

    public static void runInUiThreadDelayed(Runnable runnable, long delayMillis) {
        uiHandler.postDelayed(runnable, delayMillis);
    }
}
