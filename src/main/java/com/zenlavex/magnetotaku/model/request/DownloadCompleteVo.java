/*
 * Request reporting a finished download, carrying a source string and the int fid, both set once.
 */
package com.zenlavex.magnetotaku.model.request;

public class DownloadCompleteVo extends PublicVo {

    private String request_type = "cloud/download_complete";
    private String source;
    private int fid;

    public DownloadCompleteVo(String source, int fid) {
        this.source = source;
        this.fid = fid;
    }


}
