// Stand-in for the Baidu BOS Android SDK's com.baidubce.BceServiceException (no registry serves the Android SDK).
package com.baidubce;

/** The server answered with an error; the message holds its status and answer. */
public class BceServiceException extends BceClientException {
    public BceServiceException(String message) {
        super(message);
    }
}
