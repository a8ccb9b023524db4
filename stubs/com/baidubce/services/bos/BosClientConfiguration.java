// Stand-in for the Baidu BOS Android SDK's com.baidubce.services.bos.BosClientConfiguration (no registry serves the Android SDK).
package com.baidubce.services.bos;

import com.baidubce.auth.DefaultBceSessionCredentials;

/** Where the client sends requests (the endpoint from the app's server) and with which credentials. */
public class BosClientConfiguration {
    private DefaultBceSessionCredentials credentials;
    private String endpoint;

    public void setCredentials(DefaultBceSessionCredentials credentials) {
        this.credentials = credentials;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    DefaultBceSessionCredentials getCredentials() {
        return credentials;
    }

    String getEndpoint() {
        return endpoint;
    }
}
