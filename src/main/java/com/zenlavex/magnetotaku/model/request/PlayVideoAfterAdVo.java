/*
 * Request of type cloud/play_video for one file, identified by the int fid given at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class PlayVideoAfterAdVo extends PublicVo {
    private String request_type = "cloud/play_video";
    private int fid;

    public PlayVideoAfterAdVo(int fid) {
        this.fid = fid;
    }
}
