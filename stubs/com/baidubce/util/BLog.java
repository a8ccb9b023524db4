// Stand-in for the Baidu BOS Android SDK's com.baidubce.util.BLog (no registry serves the Android SDK).
package com.baidubce.util;

import android.util.Log;

/** The SDK's log: off until enableLog. */
public final class BLog {
    private static boolean enabled;

    private BLog() {
    }

    public static void enableLog() {
        enabled = true;
    }

    /** Logs under the tag "BOS" when enabled. */
    public static void debug(String message) {
        if (enabled) {
            Log.d("BOS", message);
        }
    }
}
