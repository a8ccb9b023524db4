/*
 * Request object for request_type "global/video_attr" that reports a video's index, resolution and
 * duration, all fixed by the constructor.
 */
package com.zenlavex.magnetotaku.model.request;

public class VideoAttrVo extends PublicVo {
    private String request_type = "global/video_attr";
    /**
     * bitrate starts as an empty string, and nothing in this class assigns it.
     */
    private String bitrate = "";//视频码率

    private int idx;//视频序号
    private String resolution;//视频画质
    private int duration;//视频时长

    public VideoAttrVo(int idx, String resolution, int duration) {
        this.idx = idx;
        this.resolution = resolution;
        this.duration = duration;
    }
}
