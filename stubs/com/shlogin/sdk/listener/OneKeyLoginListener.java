// Stand-in for the one-key login SDK's com.shlogin.sdk.listener.OneKeyLoginListener (no registry serves the SDK).
package com.shlogin.sdk.listener;

/** Receives the outcome of the login on the authorisation page (1000 success, 1011 back) with a result text. */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
