/*
 * Callback request carrying a fid and the played flag, both fixed at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class AdvCallbackVo extends PublicVo {
    private String request_type = "cloud/adv_callback";
    private int fid;
    private boolean played;

    public AdvCallbackVo(int fid, boolean played) {
        this.fid = fid;
        this.played = played;
    }
}
