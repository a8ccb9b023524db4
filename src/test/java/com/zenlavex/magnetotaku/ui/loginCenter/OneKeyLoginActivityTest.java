/*
 * On a fresh install with no sign-in, getLoginAccount opens OneKeyLoginAliActivity. That page
 * starts SendCaptchaLoginActivity while it is set up. OneKeyLoginActivity, built with no intent,
 * also ends in SendCaptchaLoginActivity but does so asynchronously.
 */
package com.zenlavex.magnetotaku.ui.loginCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.app.FunctionApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * One-key sign-in. A device with no last account gets the one-key page; no one-key
 * provider is available here, so both one-key pages go on to SMS-code sign-in.
 */
@RunWith(AppTestRunner.class)
public class OneKeyLoginActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void oneKeyPagesFallBackToSmsSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        // No account has signed in since newInstall, so the device has no last account.
        FunctionApi.getLoginAccount(app);
        Ui.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent oneKey = shadowOf(app).getNextStartedActivity();
        assertEquals(OneKeyLoginAliActivity.class.getName(), oneKey.getComponent().getClassName());

        Activity ali = Robolectric.buildActivity(OneKeyLoginAliActivity.class, oneKey).setup().get();
        // No wait is needed here, because the redirect has already been started when setup()
        // returns.
        assertEquals(SendCaptchaLoginActivity.class.getName(),
                shadowOf(ali).getNextStartedActivity().getComponent().getClassName());

        Activity lianlu = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        // This page redirects later, so the test polls for the started activity.
        Ui.waitFor(() -> shadowOf(lianlu).peekNextStartedActivity() != null);
        assertEquals(SendCaptchaLoginActivity.class.getName(),
                shadowOf(lianlu).getNextStartedActivity().getComponent().getClassName());
    }
}
