/*
 * Request object carrying the fixed request_type "cloud/up_magnet_520" and the btih string given
 * to its constructor.
 */
package com.zenlavex.magnetotaku.model.request;

public class UpMagnetVo extends PublicVo {

    private String request_type = "cloud/up_magnet_520";
    private String btih;

    public UpMagnetVo(String btih) {
        super();
        this.btih = btih;
    }
}
