/*
 * The test signs an account in and then drops its token from both Cache and PublicVo to act as a
 * sign-out. It asks FunctionApi.getLoginAccount where to go and expects LatestActivity, which
 * shows the masked phone. Ticking the agreement and pressing login must open MainActivity with a
 * token that the server maps back to the same phone.
 */
package com.zenlavex.magnetotaku.ui.loginCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.app.FunctionApi;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.PublicVo;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Quick sign-in as the account last used on this device.
 */
@RunWith(AppTestRunner.class)
public class LatestActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void signsInAsTheDevicesLastAccount() {
        Application app = RuntimeEnvironment.getApplication();
        // Signing in first makes this phone the device's last account.
        Accounts.signIn("13800000101");
        // Signed out since: the sign-in entry finds the device's last account.
        Cache.getCache().setToken("");
        // The token is cleared in both places, so no signed-in state remains.
        PublicVo.setToken("");
        // This chooses the sign-in page and starts it from the application context, so the test
        // reads the application's started activities.
        FunctionApi.getLoginAccount(app);
        Ui.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent latest = shadowOf(app).getNextStartedActivity();
        assertEquals(LatestActivity.class.getName(), latest.getComponent().getClassName());

        LatestActivity activity = Robolectric.buildActivity(LatestActivity.class, latest).setup().get();
        // For 13800000101 the mask keeps the first three and the last four digits, giving
        // 138****0101.
        assertEquals("138****0101", ((TextView) activity.findViewById(R.id.mask_phone_tv)).getText().toString());
        ((CheckBox) activity.findViewById(R.id.agreement_checkbox)).setChecked(true);
        activity.findViewById(R.id.login_button).performClick();

        Ui.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The new cached token has to resolve on the server to the same phone.
        assertEquals("13800000101", TestServer.state().byToken(Cache.getCache().getToken()).phone);
    }
}
