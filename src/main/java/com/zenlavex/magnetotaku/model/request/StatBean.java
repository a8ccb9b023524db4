/*
 * Records one player statistic with data_type "player". The constructor takes the success flag,
 * video URL and headers, btih and idx, source and player, error codes, raw timestamps, optional
 * video metadata and loading time. Phone and unique_id are read from Cache and YueSeDataAnalysis
 * when the object is built.
 */
package com.zenlavex.magnetotaku.model.request;

import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.yuese.YueSeDataAnalysis;

import java.util.ArrayList;

public class StatBean extends PublicVo {

    private String data_type = "player";
    /**
     * Read at construction, so a phone changed in Cache later does not reach this object.
     */
    private String phone = Cache.getCache().getPhone();
    /**
     * Copies the value PLAY_UNIQUE_ID holds at construction; a later change to that static leaves
     * this object unchanged.
     */
    private String unique_id = YueSeDataAnalysis.PLAY_UNIQUE_ID;
    private int success;
    private String video_url;
    /**
     * The list reference is stored as given, so later changes to that list show up here.
     */
    private ArrayList<PlayVideoBean.Headers> headers;
    /**
     * Unlike the other fields, this one is package-private.
     */
    boolean is_encrypted;
    private String btih;
    private String idx;
    private String source;
    private String player;
    private String error_code1;
    private String error_code2;
    private String raw_timestamp;
    private String raw_tendstamp;
    private VideoMetaBean video_meta;
    private String status;
    private int loading_time;


    public StatBean(int success, String video_url, ArrayList<PlayVideoBean.Headers> headers,
                    boolean is_encrypted, String btih, String idx, String source, String player, String error_code1, String error_code2, String raw_timestamp, String raw_tendstamp, VideoMetaBean video_meta, String status, int loading_time) {
        this.success = success;
        this.video_url = video_url;
        this.headers = headers;
        this.is_encrypted = is_encrypted;
        this.btih = btih;
        this.idx = idx;
        this.source = source;
        this.player = player;
        this.error_code1 = error_code1;
        this.error_code2 = error_code2;
        this.raw_timestamp = raw_timestamp;
        this.raw_tendstamp = raw_tendstamp;
        this.video_meta = video_meta;
        this.status = status;
        this.loading_time = loading_time;
    }

    /**
     * Static nested holder for bitrate, width, height and duration, all longs set once by its
     * constructor.
     */
    public static class VideoMetaBean {
        private long video_bitrate;
        private long video_width;
        private long video_height;
        private long duration;

        public VideoMetaBean(long video_bitrate, long video_width, long video_height, long duration) {
            this.video_bitrate = video_bitrate;
            this.video_width = video_width;
            this.video_height = video_height;
            this.duration = duration;
        }


    }
}
