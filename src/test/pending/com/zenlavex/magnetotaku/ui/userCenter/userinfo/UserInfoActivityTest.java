package com.zenlavex.magnetotaku.ui.userCenter.userinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zenlavex.common.router.ARounterManager;
import com.zenlavex.commonui.MenuItemView;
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
 * Job 10: the profile page, opened by its route, shows the account's data from the server.
 */
@RunWith(AppTestRunner.class)
public class UserInfoActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void routeOpensTheProfileWithThePhone() {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.signIn("13800001001");
        ARounterManager.INSTANCE.navigation("/user/setting");
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), route.getComponent().getClassName());

        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, route).setup().get();
        TextView tel = ((MenuItemView) activity.findViewById(R.id.menu_userinfo_tel)).getBinding().tvUserinfoContent;
        Ui.waitFor(() -> "13800001001".contentEquals(tel.getText()));
    }
}
