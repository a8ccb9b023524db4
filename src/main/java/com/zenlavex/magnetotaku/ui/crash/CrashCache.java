package com.zenlavex.magnetotaku.ui.crash;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last uncaught crash (stack trace and time) in its own preferences file, so the crash
 * screen and the crash report (YueSeCrash) can read it after the process that crashed is gone.
 */
public class CrashCache {
    private static final String PREF_NAME = "crash_cache";
    private static final String KEY_INFO = "crash_info";
    private static final String KEY_TIME = "crash_time";

    private static SharedPreferences pref;

    /**
     * Called by CrashHandler.register; until then the getters return empty strings.
     */
    static void init(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Written with commit, not apply: the process may end right after the crash is saved.
     */
    static void save(String info, String time) {
        if (pref != null) {
            pref.edit().putString(KEY_INFO, info).putString(KEY_TIME, time).commit();
        }
    }

    public static String getCrashInfo() {
        return pref == null ? "" : pref.getString(KEY_INFO, "");
    }

    public static String getCrashTime() {
        return pref == null ? "" : pref.getString(KEY_TIME, "");
    }
}
