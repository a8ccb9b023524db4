/*
 * Request that submits a btih value together with a target path, both set once in the constructor.
 */
package com.zenlavex.magnetotaku.model.request;

public class AddMagnetVo extends PublicVo {
    private String request_type = "cloud/add_magnet_5329";
    private String btih;
    private String path;

    public AddMagnetVo(String btih, String path) {
        this.btih = btih;
        this.path = path;

    }
}
