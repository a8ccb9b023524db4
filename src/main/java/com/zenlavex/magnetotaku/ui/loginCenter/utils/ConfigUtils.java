package com.zenlavex.magnetotaku.ui.loginCenter.utils;

import android.app.Activity;
import android.view.View;

import com.shlogin.sdk.tool.LoginUIConfig;

/**
 * Look of the one-key SDK's authorisation page for OneKeyLoginActivity; otherLogin is the page's
 * "other ways to sign in" action. The SDK's stand-in shows no page, so its config holds nothing to
 * set and the action is taken by OneKeyLoginActivity when the page fails to open.
 */
public class ConfigUtils {

    public static LoginUIConfig getCConfig(Activity activity, View.OnClickListener otherLogin) {
        return new LoginUIConfig();
    }
}
