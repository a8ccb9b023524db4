/*
 * Returns true once the current millisecond clock reaches or passes the cached reminder time.
 */
package com.zenlavex.magnetotaku.utils;

import com.zenlavex.magnetotaku.dataCache.Cache;

public class ReminderUtils {

    /**
     * 当前时间已达到设置的提醒时间时返回 true
     */
    public static boolean shouldShowReminder(){
        return System.currentTimeMillis() >= Cache.getCache().getReminderTime();
    }
}
