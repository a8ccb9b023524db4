/*
 * Pairs a btih string with an upload path string, both set by the constructor and replaceable
 * through setters.
 */
package com.zenlavex.magnetotaku.model.utilsBean;

public class UploadBtihBean {
    private String btih;
    private String up_path;

    public UploadBtihBean(String btih, String up_path) {
        this.btih = btih;
        this.up_path = up_path;
    }

    public String getBtih() {
        return btih;
    }

    public void setBtih(String btih) {
        this.btih = btih;
    }

    public String getUp_path() {
        return up_path;
    }

    public void setUp_path(String up_path) {
        this.up_path = up_path;
    }
}
