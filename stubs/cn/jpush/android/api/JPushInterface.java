// Stand-in for JPush's cn.jpush.android.api.JPushInterface (no registry serves JPush).
package cn.jpush.android.api;

import android.content.Context;

/** The push SDK's entry. There is no push service: init registers nothing and there is no registration id. */
public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Empty: the device has no push registration. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
