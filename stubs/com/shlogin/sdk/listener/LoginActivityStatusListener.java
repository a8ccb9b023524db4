// Stand-in for the one-key login SDK's com.shlogin.sdk.listener.LoginActivityStatusListener (no registry serves the SDK).
package com.shlogin.sdk.listener;

import android.app.Activity;

/** Told when the SDK's authorisation page is created and destroyed. */
public interface LoginActivityStatusListener {
    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);
}
