/*
 * Only four levels exist: i, d, w and e. Tag and message go on unchanged, so any filtering or
 * output the common logger applies also governs this module's logs.
 */
package com.zenlavex.magnetotaku.utils;

/**
 * The app module's log calls; each hands on to com.zenlavex.common.utils.MyLog.
 */
public class MyLog {

    public static void i(String tag, String msg) {
        com.zenlavex.common.utils.MyLog.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        com.zenlavex.common.utils.MyLog.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        com.zenlavex.common.utils.MyLog.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        com.zenlavex.common.utils.MyLog.e(tag, msg);
    }
}
