/*
 * Request that lists directories under the path passed to the constructor.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetDirsVo extends PublicVo {
    private String request_type = "cloud/get_dirs";
    private String path;

    public GetDirsVo(String path) {
        this.path = path;

    }
}
