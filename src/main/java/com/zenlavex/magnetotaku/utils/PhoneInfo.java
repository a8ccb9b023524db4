package com.zenlavex.magnetotaku.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.zenlavex.common.model.PublicVoManager;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.PublicVo;

/**
 * Fills the common request fields (os, device, app version, device id, channel, token) of both
 * request bases, the Java PublicVo and the Kotlin PublicVoManager, from the device and Cache.
 * Called after login so later requests carry the new token.
 */
public class PhoneInfo {

    private static final PhoneInfo instance = new PhoneInfo();

    public static PhoneInfo getInstance() {
        return instance;
    }

    public void savePhoneInfo(Context context) {
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName == null ? "" : info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            MyLog.e("PhoneInfo", "savePhoneInfo " + e);
        }
        String deviceId = GetPhoneInfoUtils.getMyUUID(context);
        // The channel keeps a value set earlier; else the default channel that YueSeCommonInfo uses too.
        String channel = TextUtils.isEmpty(PublicVo.getChannel()) ? ChannelUtil.XIAOMI_STORE : PublicVo.getChannel();
        String token = Cache.getCache().getToken();

        PublicVo.setOs_type("Android");
        PublicVo.setOs_version(Build.VERSION.RELEASE);
        PublicVo.setDevice_type(Build.MODEL);
        PublicVo.setApp_version(versionName);
        PublicVo.setVersionCode(versionCode);
        PublicVo.setDevice_id(deviceId);
        PublicVo.setChannel(channel);
        PublicVo.setToken(token);

        PublicVoManager.INSTANCE.setOsType("Android").setOsVersion(Build.VERSION.RELEASE)
                .setDeviceType(Build.MODEL).setAppVersion(versionName).setVersionCode(versionCode)
                .setDeveiceId(deviceId).setChannel(channel).setToken(token);
    }
}
