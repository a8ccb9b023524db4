// Stand-in for JPush's cn.jpush.android.ups.JPushUPSManager (no registry serves JPush).
package cn.jpush.android.ups;

import android.content.Context;

/** Push registration and switching. There is no push service, so every call reports failure. */
public final class JPushUPSManager {
    /** The return code of every call: not available (0 would be success). */
    public static final int NOT_AVAILABLE = -1;

    private JPushUPSManager() {
    }

    public static void registerToken(Context context, String appId, String appKey, String appSecret, UPSCallBack callback) {
        callback.onResult(new TokenResult(NOT_AVAILABLE));
    }

    public static void unRegisterToken(Context context, UPSCallBack callback) {
        callback.onResult(new TokenResult(NOT_AVAILABLE));
    }

    public static void turnOffPush(Context context, UPSCallBack callback) {
        callback.onResult(new TokenResult(NOT_AVAILABLE));
    }

    public static void turnOnPush(Context context, UPSCallBack callback) {
        callback.onResult(new TokenResult(NOT_AVAILABLE));
    }
}
