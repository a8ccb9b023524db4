/*
 * Asks for the pre-download status of one file, identified by fid, along with the shared fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class PreDownloadStatusVo extends PublicVo {
    private String request_type = "cloud/pre_download_status_big";
    private int fid;

    public PreDownloadStatusVo(int fid) {
        this.fid = fid;
    }
}
