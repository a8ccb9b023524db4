/*
 * Serializes a CrashStatBean holding the given status together with the crash info and time from
 * CrashCache.
 */
package com.zenlavex.magnetotaku.yuese;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.model.response.CrashStatBean;
import com.zenlavex.magnetotaku.ui.crash.CrashCache;
import com.zenlavex.magnetotaku.utils.MyLog;

public class YueSeCrash {
    public static final String CRASH_ERROR = "crush_error";
    public static final String CRASH_SUCCESS = "crush_success";


    /**
     * CrashCache is read when this method is called. On any exception, the message is logged and
     * "" is returned.
     */
    public static String getCrashStatusInfo(String status) {
        try {
            Gson gson = new Gson();
            CrashStatBean crashStatBean = new CrashStatBean(status, CrashCache.getCrashInfo(), CrashCache.getCrashTime());
            String json = gson.toJson(crashStatBean);
            return json;
        } catch (Exception e) {
            MyLog.i("getFBStatusInfo", e.getMessage());
            return "";
        }
    }
}
