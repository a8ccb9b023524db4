/*
 * Process-wide static cache of app and device values that are shared by the stat records. Each
 * lazy getter fills its field on the first call that finds it empty, so the value is computed once
 * per process unless it comes back empty. The sequence counter, user tag and uid live here as
 * well; the tag and uid are set from outside through the setters.
 */
package com.zenlavex.magnetotaku.yuese;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.utils.DateUtils;
import com.zenlavex.magnetotaku.utils.GetPhoneInfoUtils;

public class YueSeCommonInfo {
    /**
     * Starts at 0 and is advanced only through getSeq.
     */
    public static int SEQ = 0;
    public static String USER_TAG = "";
    public static String UID = "";

    public static String CHANNEL = "";
    public static String DEVICE_ID = "";
    public static String OS_VERSION = "";
    public static String DEVICE_TYPE = "";
    public static String CONTEXT_ID = "";
    public static String APP_VERSION = "";


    /**
     * If the package lookup fails, "" is returned and APP_VERSION stays empty, so the next call
     * tries again.
     */
    public static String getAppVersion() {
        //获取当前版本
        if (TextUtils.isEmpty(APP_VERSION)) {
            String pkName = App.context.getPackageName();
            PackageManager pm = App.context.getPackageManager();
            try {
                APP_VERSION = pm.getPackageInfo(pkName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return "";
            }
        }
        return APP_VERSION;
    }

    public static String getChannel() {
        if (TextUtils.isEmpty(CHANNEL)) {
            // The fixed default applies only while CHANNEL is empty, so a value written to the
            // public field beforehand takes precedence.
            CHANNEL = "xiaomistore";
        }
        return CHANNEL;
    }

    public static String getDeviceId() {
        if (TextUtils.isEmpty(DEVICE_ID)) {
            // Read once from GetPhoneInfoUtils and then reused for the rest of the process.
            DEVICE_ID = GetPhoneInfoUtils.getMyUUID(App.context);
        }
        return DEVICE_ID;
    }

    public static String getOsVersion() {
        if (TextUtils.isEmpty(OS_VERSION)) {
            OS_VERSION = Build.VERSION.RELEASE;

        }
        return OS_VERSION;
    }

    public static String getDeviceType() {
        if (TextUtils.isEmpty(DEVICE_TYPE)) {
            DEVICE_TYPE = Build.MODEL;
        }
        return DEVICE_TYPE;
    }

    public static String getContextId() {
        if (TextUtils.isEmpty(CONTEXT_ID)) {
            // The date is captured on the first call and kept for the life of the process, even if
            // the day changes later.
            CONTEXT_ID = DateUtils.getCurrentTimeYYMMDD();
        }
        return CONTEXT_ID;
    }


    public static String getPhone() {
        // Not cached: the phone is read from Cache on every call, so a change there shows up right
        // away.
        return Cache.getCache().getPhone();
    }

    public static int getSeq() {
        // Post-increment: the first call returns 0 and leaves 1, the next returns 1, and so on.
        return SEQ++;
    }

    public static String getUserTag() {
        return USER_TAG;
    }

    public static void setUserTag(String userTag) {
        USER_TAG = userTag;
    }

    public static String getUID() {
        return UID;
    }

    public static void setUID(String UID) {
        YueSeCommonInfo.UID = UID;
    }
}
