/*
 * Builds the JSON stat records for video playback. Each method copies fields from the player, the
 * selected file and the play response into a StatBean, serializes it with Gson, and returns ""
 * after logging if anything throws. The first StatBean argument is 1 for success and 2 for every
 * error variant. A fixed player SDK label string is always sent.
 */
package com.zenlavex.magnetotaku.yuese;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.model.request.SearchStatBean;
import com.zenlavex.magnetotaku.model.request.StatBean;
import com.zenlavex.magnetotaku.model.request.StatBean.VideoMetaBean;
import com.zenlavex.magnetotaku.model.response.CheckNetURLBean;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.player.BDCloudVideoView;
import com.zenlavex.magnetotaku.utils.MyLog;

public class YueSeDataAnalysis {
    /**
     * Written in this class only by the two-argument getPlayInfoJsonError. The format is
     * seconds_btih_filesize; for example, 5000 ms, btih "ABC" and size 42 give "5_abc_42".
     */
    public static String PLAY_UNIQUE_ID = "";
    public static final String PLAY_ERROR = "play_error";
    private static final String TAG = "YueSeDataAnalysis";
    public static final String PLAY_SUCCESS = "play_success";
    public static final String PLAY_CLICK_ANALYZE = "play_click_analyze";
    public static final String PLAY_ENTER_PLAYER = "play_enter_player";
    public static final String PLAY_TIME_OUT_30 = "play_time_out_30";
    public static final String PLAY_TIME_OUT_FINISH = "play_time_out_finish";
    public static final String PLAY_LINK_LIMI = "play_link_limit";

    /**
     * Sends success with empty error code and message, PLAY_SUCCESS as the stat code, and
     * stat_value passed through unchanged.
     */
    public static String getPlayInfoJsonSuccess(BDCloudVideoView mVV, GetFilesBean.Files files, PlayVideoBean playVideoBean, int stat_value) {
        MyLog.i(TAG, "getPlayInfoJsonSuccess stat_value=" + stat_value);
        try {
            Gson gson = new Gson();
            // The bitrate, size and duration are read from the player at the time of the call. A
            // null player throws here, the exception is caught, and the method returns "".
            VideoMetaBean videoMetaBean = new VideoMetaBean(mVV.getBitRate(), mVV.getVideoWidth(), mVV.getVideoHeight(), mVV.getDuration());
            StatBean statBean = new StatBean(1, playVideoBean.getVideo_url_origin(), playVideoBean.getHeaders(), playVideoBean.isIs_encrypted(), files.getBtih(),
                    files.getIdx() + "", playVideoBean.getSource(), "baiduPlayerSDK-full-3.7.1-release", "", "", playVideoBean.getTimestamp(), playVideoBean.getTendstamp(), videoMetaBean, PLAY_SUCCESS, stat_value);
            String json = gson.toJson(statBean);
            return json;
        } catch (Exception e) {
            MyLog.i("getPlayInfoJsonError", e.getMessage());
            return "";
        }
    }

    /**
     * Same layout as the success record, but with type 2, the caller's error code and message, and
     * PLAY_ERROR as the stat code.
     */
    public static String getPlayInfoJsonError(BDCloudVideoView mVV, GetFilesBean.Files files, PlayVideoBean playVideoBean, String error_code, String error_msg, int stat_value) {
        MyLog.i(TAG, "getPlayInfoJsonError error_code1=" + error_code);
        try {
            Gson gson = new Gson();
            VideoMetaBean videoMetaBean = new VideoMetaBean(mVV.getBitRate(), mVV.getVideoWidth(), mVV.getVideoHeight(), mVV.getDuration());
            StatBean statBean = new StatBean(2, playVideoBean.getVideo_url_origin(), playVideoBean.getHeaders(), playVideoBean.isIs_encrypted(), files.getBtih(),
                    files.getIdx() + "", playVideoBean.getSource(), "baiduPlayerSDK-full-3.7.1-release", error_code, error_msg, playVideoBean.getTimestamp(), playVideoBean.getTendstamp(), videoMetaBean, PLAY_ERROR, stat_value);
            String json = gson.toJson(statBean);
            return json;
        } catch (Exception e) {
            MyLog.i("getPlayInfoJsonError", e.getMessage());
            return "";
        }
    }

    /**
     * The caller chooses the stat code, and the error code and message are left empty.
     */
    public static String getPlayInfoJsonError(BDCloudVideoView mVV, GetFilesBean.Files files, PlayVideoBean playVideoBean, String stat_code, int stat_value) {
        MyLog.i(TAG, "getPlayInfoJsonError statCode=" + stat_code);
        try {
            VideoMetaBean videoMetaBean;
            Gson gson = new Gson();
            // Only for PLAY_ENTER_PLAYER is the metadata zeroed and the player left untouched, so
            // mVV may be null in that case alone. A null stat_code throws here and yields "".
            if (stat_code.equals(PLAY_ENTER_PLAYER)) {
                videoMetaBean = new VideoMetaBean(0, 0, 0, 0);
            } else {
                videoMetaBean = new VideoMetaBean(mVV.getBitRate(), mVV.getVideoWidth(), mVV.getVideoHeight(), mVV.getDuration());
            }
            StatBean statBean = new StatBean(2, playVideoBean.getVideo_url_origin(), playVideoBean.getHeaders(), playVideoBean.isIs_encrypted(), files.getBtih(),
                    files.getIdx() + "", playVideoBean.getSource(), "baiduPlayerSDK-full-3.7.1-release", "", "", playVideoBean.getTimestamp(), playVideoBean.getTendstamp(), videoMetaBean, stat_code, stat_value);
            String json = gson.toJson(statBean);
            return json;
        } catch (Exception e) {
            MyLog.i("getPlayInfoJsonError", e.getMessage());
            return "";
        }
    }

    /**
     * Used when no player or play response exists. The record carries an empty URL, null headers,
     * not-encrypted, empty source and timestamps, and stat value 0.
     */
    public static String getPlayInfoJsonError(GetFilesBean.Files files, String stat_code) {
        MyLog.i(TAG, "getPlayInfoJsonError statCode=" + stat_code);
        try {
            // A null btih throws in toLowerCase before the assignment, leaving PLAY_UNIQUE_ID
            // unchanged and returning "".
            PLAY_UNIQUE_ID = System.currentTimeMillis() / 1000 + "_" + files.getBtih().toLowerCase() + "_" + files.getFilesize();
            Gson gson = new Gson();
            VideoMetaBean videoMetaBean = new VideoMetaBean(0, 0, 0, 0);
            StatBean statBean = new StatBean(2, "", null, false, files.getBtih(),
                    files.getIdx() + "", "", "baiduPlayerSDK-full-3.7.1-release", "", "", "", "", videoMetaBean, stat_code, 0);
            String json = gson.toJson(statBean);
            return json;
        } catch (Exception e) {
            MyLog.i("getPlayInfoJsonError", e.getMessage());
            return "";
        }
    }

    /**
     * Wraps the status and search URL bean into a SearchStatBean, and also logs the JSON when it
     * succeeds.
     */
    public static String getSearchJson(String status, CheckNetURLBean.UrlListBean bean) {
        try {
            Gson gson = new Gson();
            SearchStatBean searchStatBean = new SearchStatBean(status, bean);
            String json = gson.toJson(searchStatBean);
            MyLog.i("getSearchJson", json);
            return json;
        } catch (Exception e) {
            MyLog.i("getSearchJson", e.getMessage());
            return "";
        }
    }

}
