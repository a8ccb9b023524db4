package com.zenlavex.magnetotaku.model.response;

/**
 * Answer of cloud/get_upload_token (Wangsu WCS): the upload token, the object key, the URL the file
 * is posted to and the URL it is served from afterwards (sent back in cloud/add_file).
 */
public class GetUploadTokenBean {
    private String code;
    private String token;
    private String key;
    private String put_url;
    private String file_cdn_url;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }

    public String getPut_url() {
        return put_url;
    }

    public String getFile_cdn_url() {
        return file_cdn_url;
    }
}
