/*
 * Request to delete an upload record identified by the String id passed in.
 */
package com.zenlavex.magnetotaku.model.request;

public class DeleteUploadUploadVo extends PublicVo {
    private String request_type = "cloud/delete_upload";
    private String id;

    public DeleteUploadUploadVo(String id) {
        this.id = id;
    }
}
