/*
 * Defines status constants and a builder that wraps a single status in an FBStatBean and
 * serializes it with Gson.
 */
package com.zenlavex.magnetotaku.yuese;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.model.response.FBStatBean;
import com.zenlavex.magnetotaku.utils.MyLog;

public class YueSeFB {

    public static final String VIDEO_ERROR = "video_error";
    public static final String VIDEO_MUTE = "video_mute";
    public static final String PLAYER_ERROR = "player_error";
    public static final String PICTURE_ERROR = "picture_error";
    public static final String PLAYER_NOT_FLUENT = "player_not_fluent";
    public static final String OTHER = "other";

    /**
     * Logs the exception message and returns "" if building or serializing fails.
     */
    public static String getFBStatusInfo(String status) {
        try {
            Gson gson = new Gson();
            FBStatBean fbStatBean = new FBStatBean(status);
            String json = gson.toJson(fbStatBean);
            return json;
        } catch (Exception e) {
            MyLog.i("getFBStatusInfo", e.getMessage());
            return "";
        }
    }
}
