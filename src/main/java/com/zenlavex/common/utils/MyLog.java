package com.zenlavex.common.utils;

import android.util.Log;

/**
 * The app's log calls: tag and message go to android.util.Log at the named level. The app module's
 * MyLog hands on to this one, so both write the same way.
 */
public class MyLog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
