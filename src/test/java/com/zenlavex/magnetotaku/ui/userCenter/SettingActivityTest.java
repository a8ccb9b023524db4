package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;

import backend.State;
import backend.TestServer;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Switching on "show video time" in the settings is kept as the user's setting on the
 * server.
 */
@RunWith(AppTestRunner.class)
public class SettingActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void keepsTheVideoTimeSetting() {
        String token = Accounts.signIn("13800004701");
        State.User user = TestServer.state().byToken(token);
        // Android 11+ asks for all-files access to the phone's storage: the phone has it and the user granted it.
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The switch starts on (the app's default): the first tap turns it off, the second on again.
        settings.findViewById(R.id.show_video_time).performClick();
        Ui.waitFor(() -> "0".equals(user.settings.get("schedule_setting")));
        settings.findViewById(R.id.show_video_time).performClick();

        Ui.waitFor(() -> "1".equals(user.settings.get("schedule_setting")));
        assertEquals("1", user.settings.get("schedule_setting"));
    }
}
