/*
 * Request to create a directory; the constructor takes dir_name first and path second, the reverse
 * of the field order.
 */
package com.zenlavex.magnetotaku.model.request;

public class CreateDirVo extends PublicVo {
    private String request_type = "cloud/create_dir";
    private String path;
    private String dir_name;

    public CreateDirVo(String dir_name, String path) {
        this.dir_name = dir_name;
        this.path = path;
    }


}
