/*
 * Request that hides one room video, identified by the int fid given at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class HideVideoVo extends PublicVo {
    private String request_type = "room/hide_video";
    private int fid;

    public HideVideoVo(int fid) {
        this.fid = fid;
    }
}
