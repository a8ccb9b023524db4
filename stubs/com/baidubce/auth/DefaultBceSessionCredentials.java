// Stand-in for the Baidu BOS Android SDK's com.baidubce.auth.DefaultBceSessionCredentials (no registry serves the Android SDK).
package com.baidubce.auth;

/** Temporary credentials from the app's server: access key id, secret key and session token. */
public class DefaultBceSessionCredentials {
    private final String accessKeyId;
    private final String secretKey;
    private final String sessionToken;

    public DefaultBceSessionCredentials(String accessKeyId, String secretKey, String sessionToken) {
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
        this.sessionToken = sessionToken;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
