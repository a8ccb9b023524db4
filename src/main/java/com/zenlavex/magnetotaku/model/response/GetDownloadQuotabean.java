/*
 * Holds the download quota returned with a status code; a missing quota reads as 0 because the
 * field is an int.
 */
package com.zenlavex.magnetotaku.model.response;

public class GetDownloadQuotabean {

    /**
     * code : getDownloadQuota_success
     * download_quota : 50
     */

    private String code;
    private int download_quota;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDownload_quota() {
        return download_quota;
    }

    public void setDownload_quota(int download_quota) {
        this.download_quota = download_quota;
    }
}
