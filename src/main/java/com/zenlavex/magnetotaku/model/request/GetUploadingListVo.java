/*
 * Request for the list of uploads in progress, carrying only the shared fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetUploadingListVo extends PublicVo {
    private String request_type = "cloud/get_uploading_list";
}
