/*
 * Asks for an upload token for one file, given its etag, size and extension; it has the same three
 * fields as GetSTSSessionToken but a different request_type.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetUploadTokenVo extends PublicVo{
    private String request_type = "cloud/get_upload_token";
    private String file_etag;
    private Long file_size;
    private String file_ext;

    public GetUploadTokenVo(String file_etag, Long file_size, String file_ext) {
        this.file_etag = file_etag;
        this.file_size = file_size;
        this.file_ext = file_ext;
    }
}
