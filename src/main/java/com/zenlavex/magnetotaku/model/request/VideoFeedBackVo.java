/*
 * Request object carrying the fixed request_type "cloud/video_feedback" and the int fid given at
 * construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class VideoFeedBackVo extends PublicVo {
    private String request_type = "cloud/video_feedback";
    private int fid;

    public VideoFeedBackVo(int fid) {
        this.fid = fid;
    }

}
