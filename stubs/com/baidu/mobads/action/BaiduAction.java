// Stand-in for Baidu's ad-attribution SDK class com.baidu.mobads.action.BaiduAction (no registry serves it).
package com.baidu.mobads.action;

import android.content.Context;
import android.util.Log;

/** Ad-conversion reporting. There is no attribution service: actions are not sent (only logged when asked to). */
public final class BaiduAction {
    private static final String TAG = "BaiduAction";
    private static boolean printLog;

    private BaiduAction() {
    }

    public static void setPrintLog(boolean print) {
        printLog = print;
    }

    public static void init(Context context, long userActionSetId, String appSecretKey) {
    }

    public static void setOaid(String oaid) {
    }

    public static void setActivateInterval(Context context, int days) {
    }

    public static void setPrivacyStatus(int status) {
    }

    public static void enableClip(boolean enable) {
    }

    public static void logAction(String action) {
        if (printLog) {
            Log.i(TAG, "not sent (no attribution service): " + action);
        }
    }
}
