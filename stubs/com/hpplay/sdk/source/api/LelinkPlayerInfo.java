// Stand-in for the Hpplay Lelink SDK's com.hpplay.sdk.source.api.LelinkPlayerInfo (no registry serves it).
package com.hpplay.sdk.source.api;

/** What to cast: a URL (with a request header) or a local file, and the media type (102 is video). */
public class LelinkPlayerInfo {
    private String url;
    private String localPath;
    private String header;
    private int type;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /** One "key:value" request header for the URL. */
    public void setHeader(String header) {
        this.header = header;
    }

    public void setType(int type) {
        this.type = type;
    }
}
