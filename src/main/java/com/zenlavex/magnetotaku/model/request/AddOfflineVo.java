/*
 * Request to add an offline task for a fid with an action string; the two-argument constructor
 * leaves isAnalyze false, and the three-argument one sets it explicitly.
 */
package com.zenlavex.magnetotaku.model.request;

public class AddOfflineVo extends PublicVo {

    private String request_type = "offline/add_offline_big";
    private int fid;
    private String action;
    private boolean isAnalyze = false;

    public AddOfflineVo(int fid, String action) {
        this.fid = fid;
        this.action = action;
    }

    public AddOfflineVo(int fid, String action,boolean isAnalyze) {
        this.fid = fid;
        this.action = action;
        this.isAnalyze = isAnalyze;
    }
}
