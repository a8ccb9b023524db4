/*
 * Request for the list of uploaded files, carrying only the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetUploadedListVo extends PublicVo {
    private String request_type = "cloud/get_uploaded_list";
}
