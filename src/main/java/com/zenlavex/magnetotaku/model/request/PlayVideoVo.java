/*
 * Asks for a play link for the file with the given fid, passing the caller's action string along
 * with the shared fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class PlayVideoVo extends PublicVo {
    private String request_type = "cloud/get_play_link_zhangfei_5325";
    private int fid;
    private String action;

    public PlayVideoVo(int fid, String action) {
        this.fid = fid;
        this.action = action;
    }
}
