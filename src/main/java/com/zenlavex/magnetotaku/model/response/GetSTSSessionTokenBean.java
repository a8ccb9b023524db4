package com.zenlavex.magnetotaku.model.response;

/**
 * Answer of global/get_sts_session_token (Baidu BOS): where to put the file (endpoint, bucket, key),
 * the temporary credentials, and exists when the server holds the same content already (instant
 * upload, no transfer).
 */
public class GetSTSSessionTokenBean {
    private String code;
    private boolean exists;
    private String bucketName;
    private String keyObject;
    private String endpoint;
    private String file_cdn_url;
    private String previewUrl;
    private Credentials credentials;

    public boolean isExists() {
        return exists;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKeyObject() {
        return keyObject;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getFile_cdn_url() {
        return file_cdn_url;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    /** The STS credentials handed to the BOS client. */
    public static class Credentials {
        private String accessKeyId;
        private String secretAccessKey;
        private String sessionToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getSecretAccessKey() {
            return secretAccessKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }
    }
}
