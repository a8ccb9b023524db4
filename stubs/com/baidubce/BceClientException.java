// Stand-in for the Baidu BOS Android SDK's com.baidubce.BceClientException (no registry serves the Android SDK).
package com.baidubce;

/** The request could not be made or got no answer. */
public class BceClientException extends RuntimeException {
    public BceClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public BceClientException(String message) {
        super(message);
    }
}
