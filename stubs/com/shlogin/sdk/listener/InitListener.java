// Stand-in for the one-key login SDK's com.shlogin.sdk.listener.InitListener (no registry serves the SDK).
package com.shlogin.sdk.listener;

/** Receives the outcome of init (code 1022 is success) with a result text. */
public interface InitListener {
    void getInitStatus(int code, String result);
}
