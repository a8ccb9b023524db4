/*
 * Request to delete by fid, held as a String; the one-argument constructor keeps isAnalyze false,
 * and the two-argument one sets it.
 */
package com.zenlavex.magnetotaku.model.request;

public class DeleteFileVo extends PublicVo {
    private String request_type = "cloud/delete_file";
    private String fid;
    private boolean isAnalyze = false;

    public DeleteFileVo(String fid) {
        this.fid = fid;
    }
    public DeleteFileVo(String fid,boolean isAnalyze) {
        this.fid = fid;
        this.isAnalyze=isAnalyze;
    }
}
