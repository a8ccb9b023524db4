/*
 * Checks that the profile screen shows the signed-in account's phone number in its phone row,
 * under the app's own test runner.
 */
package com.zenlavex.magnetotaku.ui.userCenter.userinfo;

import android.widget.TextView;

import com.zenlavex.commonui.MenuItemView;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The profile page (route /user/setting) shows the signed-in account's data from the
 * server.
 */
@RunWith(AppTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void showsThePhoneOfTheSignedInAccount() {
        Accounts.signIn("13800001001");

        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView tel = ((MenuItemView) activity.findViewById(R.id.menu_userinfo_tel)).getBinding().tvUserinfoContent;
        // The row's text may arrive after setup, so the test waits for it instead of reading it at
        // once; contentEquals compares the row's CharSequence without turning it into a String.
        Ui.waitFor(() -> "13800001001".contentEquals(tel.getText()));
    }
}
