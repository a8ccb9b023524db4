/*
 * Request of type room/show_video for one file, identified by the int fid given at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class ShowVideoVo extends PublicVo {
    private String request_type = "room/show_video";
    private int fid;

    public ShowVideoVo(int fid) {
        this.fid = fid;
    }
}
