/*
 * Every showShort and showLong form ends in show(Context, String, int), which alone checks its
 * input and picks the thread; the resource-id forms first turn the id into text through the given
 * context. Until initToast has run, showShort(String) quietly shows nothing.
 */
package com.zenlavex.common.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short and long toasts. The forms without a context use the application given to initToast; a
 * call from a background thread is posted to the main thread.
 */
public class ToastUtil {

    private static Application application;
    /**
     * Tied to the main looper when the class loads, so a post from any thread runs on the UI
     * thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void initToast(Application app) {
        application = app;
    }

    public static void showShort(String msg) {
        if (application != null) {
            show(application, msg, Toast.LENGTH_SHORT);
        }
    }

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int stringId) {
        show(context, stringId, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, int stringId) {
        show(context, stringId, Toast.LENGTH_LONG);
    }

    public static void show(Context context, int stringId, int duration) {
        // The context must not be null here, because getString runs before show checks for null.
        show(context, context.getString(stringId), duration);
    }

    /**
     * An empty message shows nothing.
     */
    public static void show(Context context, String msg, int duration) {
        if (context == null || msg == null || msg.isEmpty()) {
            return;
        }
        Runnable r = () -> Toast.makeText(context.getApplicationContext(), msg, duration).show();
        // From a worker thread the toast is queued, so it may appear after that thread has moved
        // on.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }
}
