/*
 * Reports that playing the file with the given fid from the given source failed; action is fixed
 * to "playvideo" in every instance.
 */
package com.zenlavex.magnetotaku.model.request;

public class PlayFailedVo extends PublicVo{
    private String request_type = "cloud/play_failed";
    private String action = "playvideo";
    private int fid;
    private String source;

    public PlayFailedVo(int fid, String source) {
        this.fid = fid;
        this.source = source;
    }
}
