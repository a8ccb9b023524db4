package com.zenlavex.magnetotaku.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zenlavex.magnetotaku.dataCache.Cache;

import java.util.UUID;

/**
 * Device facts sent with every request.
 */
public class GetPhoneInfoUtils {

    /**
     * The device id: a random UUID made on first use and kept in Cache, so it stays the same
     * for this install.
     */
    public static synchronized String getMyUUID(Context context) {
        String uuid = Cache.getCache().getMyUUid();
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            Cache.getCache().setMyUUid(uuid);
        }
        return uuid;
    }
}
