/*
 * Request built from an int fid and an action string, both fixed in the constructor with no
 * setters.
 */
package com.zenlavex.magnetotaku.model.request;

public class DownloadPlayVideoVo extends PublicVo {
    private String request_type = "cloud/get_play_link_zhangfei_download";
    private int fid;
    private String action;

    public DownloadPlayVideoVo(int fid, String action) {
        this.fid = fid;
        this.action = action;
    }

}
