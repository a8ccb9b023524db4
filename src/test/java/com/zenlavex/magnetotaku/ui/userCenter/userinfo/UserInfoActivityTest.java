package com.zenlavex.magnetotaku.ui.userCenter.userinfo;

import android.app.Application;
import android.widget.TextView;

import com.zenlavex.commonui.MenuItemView;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.TestRunner;
import com.zenlavex.magnetotaku.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Job 10: the profile page (route /user/setting) shows the signed-in account's data from the
 * server. It runs on a plain Application while App does not compile, so the page is started as
 * its route starts it.
 */
@RunWith(TestRunner.class)
@Config(application = Application.class)
public class UserInfoActivityTest {

    @Test
    public void showsThePhoneOfTheSignedInAccount() {
        TestServer.signIn("13800001001");

        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView tel = ((MenuItemView) activity.findViewById(R.id.menu_userinfo_tel)).getBinding().tvUserinfoContent;
        TestServer.waitFor(() -> "13800001001".contentEquals(tel.getText()));
    }
}
