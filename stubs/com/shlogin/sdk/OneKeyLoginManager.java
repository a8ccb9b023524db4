// Stand-in for the one-key login SDK's com.shlogin.sdk.OneKeyLoginManager (no registry serves the SDK).
package com.shlogin.sdk;

import android.content.Context;

import com.shlogin.sdk.listener.GetPhoneInfoListener;
import com.shlogin.sdk.listener.InitListener;
import com.shlogin.sdk.listener.LoginActivityStatusListener;
import com.shlogin.sdk.listener.OneKeyLoginListener;
import com.shlogin.sdk.listener.OpenLoginAuthListener;
import com.shlogin.sdk.tool.LoginUIConfig;

/**
 * One-key login through the carrier. There is no carrier service: init, pre-login and opening the
 * authorisation page report failure, so the app falls back to SMS or password login.
 */
public final class OneKeyLoginManager {
    /** The code of every failure report (1022 and 1000 are the SDK's success codes). */
    public static final int NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE_TEXT = "one-key login not available";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void setTimeOutForPreLogin(int seconds) {
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(NOT_AVAILABLE, NOT_AVAILABLE_TEXT);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(NOT_AVAILABLE, NOT_AVAILABLE_TEXT);
    }

    public void setAuthThemeConfig(LoginUIConfig portrait, LoginUIConfig landscape) {
    }

    /** Reports that the page did not open; the login listener is never called. */
    public void openLoginAuth(boolean finish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, NOT_AVAILABLE_TEXT);
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void setLoginActivityStatusListener(LoginActivityStatusListener listener) {
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
    }

    public void setCheckBoxValue(boolean checked) {
    }

    public void clearScripCache(Context context) {
    }

    /** Empty: no carrier is known. */
    public String getOperatorType(Context context) {
        return "";
    }
}
