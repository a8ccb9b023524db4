package com.zenlavex.magnetotaku.ui.userCenter.userinfo;

import android.app.Application;
import android.widget.TextView;

import backend.State;
import backend.TestServer;

import com.zenlavex.common.model.PublicVoManager;
import com.zenlavex.commonui.MenuItemView;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Job 10: the profile page (route /user/setting) shows the signed-in account's data from the
 * server. It runs on a plain Application while App does not compile, so the page is started as
 * its route starts it.
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class UserInfoActivityTest {

    @Test
    public void showsThePhoneOfTheSignedInAccount() {
        State state = TestServer.state();
        PublicVoManager.INSTANCE.setToken(state.login(state.register("13800001001", ""), ""));

        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView tel = ((MenuItemView) activity.findViewById(R.id.menu_userinfo_tel)).getBinding().tvUserinfoContent;
        Ui.waitFor(() -> "13800001001".contentEquals(tel.getText()));
    }
}
