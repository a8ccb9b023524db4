/*
 * Requests an STS session token for one file, described by its etag, size and extension, which the
 * constructor sets once on top of the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetSTSSessionToken extends PublicVo {
    private String request_type = "global/get_sts_session_token";
    private String file_etag;
    private Long file_size;
    private String file_ext;

    public GetSTSSessionToken(String file_etag, Long file_size, String file_ext) {
        this.file_etag = file_etag;
        this.file_size = file_size;
        this.file_ext = file_ext;
    }
}
