package com.zenlavex.magnetotaku.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.ui.loginCenter.LatestActivity;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * While the app is visible its status polling runs; a token the server no longer knows
 * (signed in elsewhere, phone changed) signs the user out and opens sign-in, once.
 */
@RunWith(AppTestRunner.class)
public class TokenServiceTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void invalidTokenForcesSignInAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Relaunched with a token that ended meanwhile: each start-up request answers so, and
        // sign-in opens once.
        TestServer.state().logout(Accounts.signIn("13800001101"));
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent polling = shadowOf(app).getNextStartedService();
        assertEquals(TokenService.class.getName(), polling.getComponent().getClassName());
        Ui.waitFor(() -> "".equals(Cache.getCache().getToken()) && shadowOf(app).peekNextStartedActivity() != null);
        long settled = System.currentTimeMillis() + 1000;
        Ui.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(1, signInScreens(app));

        // Signed in again, the status polling notices the token ending.
        TestServer.state().logout(Accounts.signIn("13800001101"));
        ServiceController<TokenService> service = Robolectric.buildService(TokenService.class, polling).create().startCommand(0, 1);
        Ui.waitFor(() -> "".equals(Cache.getCache().getToken()) && shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(1, signInScreens(app));
        // The sign-in screen starts the same service polling again (App does while none runs): the
        // next ending is noticed too.
        TestServer.state().logout(Accounts.signIn("13800001101"));
        service.startCommand(0, 2);
        Ui.waitFor(() -> "".equals(Cache.getCache().getToken()) && shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(1, signInScreens(app));
        service.destroy();
    }

    /** The sign-in screens (LatestActivity) opened since the last count. */
    private static int signInScreens(Application app) {
        int count = 0;
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (LatestActivity.class.getName().equals(started.getComponent().getClassName())) count++;
        }
        return count;
    }
}
