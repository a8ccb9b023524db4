// Stand-in for the one-key login SDK's com.shlogin.sdk.listener.GetPhoneInfoListener (no registry serves the SDK).
package com.shlogin.sdk.listener;

/** Receives the outcome of the pre-login (code 1022 is success) with a result text. */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
