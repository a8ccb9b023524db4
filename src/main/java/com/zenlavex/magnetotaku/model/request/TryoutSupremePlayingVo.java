/*
 * Request object carrying the fixed request_type "cloud/tryout_supreme_playing_zhangfei" plus an
 * action string and an int fid, both set once by the constructor and with no accessors.
 */
package com.zenlavex.magnetotaku.model.request;

public class TryoutSupremePlayingVo extends PublicVo {
    private String request_type = "cloud/tryout_supreme_playing_zhangfei";
    private String action;
    private int fid;

    public TryoutSupremePlayingVo(String action, int fid) {
        super();
        this.action = action;
        this.fid = fid;
    }
}
