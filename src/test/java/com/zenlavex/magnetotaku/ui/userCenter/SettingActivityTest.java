package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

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

/**
 * Job 47: switching on "show video time" in the settings is kept as the user's setting on the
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.show_video_time).performClick();

        Ui.waitFor(() -> "1".equals(user.settings.get("schedule_setting")));
        assertEquals("1", user.settings.get("schedule_setting"));
    }
}
