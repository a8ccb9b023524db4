// Stand-in for JPush's (JCore) cn.jiguang.api.utils.JCollectionAuth (no registry serves JPush).
package cn.jiguang.api.utils;

import android.content.Context;

/** Whether the push SDK may collect device data; kept only, as there is no push service. */
public final class JCollectionAuth {
    private static boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
