/*
 * Holds a response code, a download flag that defaults to false, and a speed kept as text, all
 * stored and returned unchanged.
 */
package com.zenlavex.magnetotaku.model.response;

public class PreDownloadStatusBean {

    private String code;
    private boolean download;
    /**
     * Speed is a String, so any numeric use requires parsing by the caller.
     */
    private String speed;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
