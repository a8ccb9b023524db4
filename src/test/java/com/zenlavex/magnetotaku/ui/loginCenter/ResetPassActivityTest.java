/*
 * The test registers an account, asks ResetPassActivity to send an SMS code and waits for the
 * success toast. It fills in the code the test helper reads for that phone and a new password, and
 * submits. It expects a success toast, a finishing activity, and a server hash equal to State.hash
 * of the new password's MD5.
 */
package com.zenlavex.magnetotaku.ui.loginCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import backend.State;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.utils.MD5;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * A forgotten password is reset with an SMS code.
 */
@RunWith(AppTestRunner.class)
public class ResetPassActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void resetsThePasswordWithAnSmsCode() {
        State.User user = TestServer.state().register("13800000501", "");

        ResetPassActivity activity = Robolectric.buildActivity(ResetPassActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_phone_edit)).setText("13800000501");
        // The code request is asynchronous, and the toast marks the point where Accounts.smsCode
        // has a code to read.
        activity.findViewById(R.id.send_captcha).performClick();
        Ui.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.login_check_edit)).setText(Accounts.smsCode("13800000501"));
        ((EditText) activity.findViewById(R.id.password_edit)).setText("newpass88");
        activity.findViewById(R.id.login_button).performClick();

        Ui.waitFor(() -> "密码重置成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful reset the activity closes itself.
        assertTrue(activity.isFinishing());
        // The stored hash uses the same scheme as a password set in the app: the MD5 digest of the
        // password, then State.hash.
        assertEquals(State.hash(MD5.MD5("newpass88")), user.passwordHash);
    }
}
