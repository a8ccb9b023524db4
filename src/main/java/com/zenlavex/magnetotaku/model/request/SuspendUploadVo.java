/*
 * Request object holding the fixed request_type "cloud/suspend_upload" and the id passed to its
 * constructor.
 */
package com.zenlavex.magnetotaku.model.request;

public class SuspendUploadVo extends PublicVo{
    private String request_type = "cloud/suspend_upload";
    private String id;
    public SuspendUploadVo(String id) {
        super();
        this.id = id;
    }
}
