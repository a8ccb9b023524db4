/*
 * Request to continue an upload, identified by the String id passed in.
 */
package com.zenlavex.magnetotaku.model.request;

public class ContinueUploadVo extends PublicVo {
    private String request_type = "cloud/continue_upload";
    private String id;

    public ContinueUploadVo(String id) {
        this.id = id;
    }
}
