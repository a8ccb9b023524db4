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
 * Job 11: while the app is visible its status polling runs; a token the server no longer knows
 * (signed in elsewhere, phone changed) signs the user out and opens sign-in.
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
        String token = Accounts.signIn("13800001101");
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent polling = shadowOf(app).getNextStartedService();
        assertEquals(TokenService.class.getName(), polling.getComponent().getClassName());

        TestServer.state().logout(token);
        ServiceController<TokenService> service = Robolectric.buildService(TokenService.class, polling).create().startCommand(0, 1);
        Ui.waitFor(() -> "".equals(Cache.getCache().getToken()) && shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LatestActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        service.destroy();
    }
}
