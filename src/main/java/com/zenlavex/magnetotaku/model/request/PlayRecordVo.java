/*
 * Records playback of one file: the caller supplies action, source, fid and status, which are sent
 * with the shared fields under a fixed request_type.
 */
package com.zenlavex.magnetotaku.model.request;

public class PlayRecordVo extends PublicVo {
    private String request_type = "cloud/play_record_zhangfei";
    private String action;
    private String source;
    private int fid;
    private String status;

    public PlayRecordVo(String action, String source, int fid, String status) {
        this.action = action;
        this.source = source;
        this.fid = fid;
        this.status = status;
    }
}
