/*
 * The test registers an account on the test server and gives it a password hash directly. It then
 * signs in through PassWordLoginActivity with the phone and plain password, with the agreement
 * ticked. It expects MainActivity to open next and the cached token to map back to that same
 * server user.
 */
package com.zenlavex.magnetotaku.ui.loginCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import backend.State;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.utils.MD5;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Password sign-in of an account that has a password.
 */
@RunWith(AppTestRunner.class)
public class PassWordLoginActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void signsInWithPhoneAndPassword() {
        // The empty second argument registers the account without an invitation code.
        State.User user = TestServer.state().register("13800000401", "");
        // The app sends the password's MD5; the account holds what a password set in the app holds.
        user.passwordHash = State.hash(MD5.MD5("abc12345"));

        // The password is set on the server user before the activity is built, so the first
        // sign-in attempt can match it.
        PassWordLoginActivity activity = Robolectric.buildActivity(PassWordLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_phone_edit)).setText("13800000401");
        ((EditText) activity.findViewById(R.id.login_pass_edit)).setText("abc12345");
        ((CheckBox) activity.findViewById(R.id.agreement_checkbox)).setChecked(true);
        activity.findViewById(R.id.login_button).performClick();

        Ui.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The comparison is with the user object registered above, found again through the token
        // the app cached.
        assertEquals(user, TestServer.state().byToken(Cache.getCache().getToken()));
    }
}
