// Stand-in for the one-key login SDK's com.shlogin.sdk.listener.OpenLoginAuthListener (no registry serves the SDK).
package com.shlogin.sdk.listener;

/** Receives whether the authorisation page opened (code 1000 is success) with a result text. */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
