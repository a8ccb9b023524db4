/*
 * Walks the change-phone screen through its two requests: sending an SMS code to the new number,
 * then submitting that code. It waits for each success toast before the next step. Afterwards the
 * same server user answers to the new phone, while the old token is gone from both the server and
 * the app's cache.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import backend.State;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.dataCache.Cache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The account moves to a new phone checked by SMS; the app then signs in again.
 */
@RunWith(AppTestRunner.class)
public class ChangePhoneNumberActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void movesTheAccountToTheNewPhone() {
        String token = Accounts.signIn("13800000801");
        // The user object is kept so identity can be compared after the move: the new phone must
        // map to this same record.
        State.User user = TestServer.state().byToken(token);

        ChangePhoneNumberActivity activity = Robolectric.buildActivity(ChangePhoneNumberActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.change_phone_edit)).setText("13800000802");
        activity.findViewById(R.id.send_captcha).performClick();
        // The SMS code exists only once the send request has returned, so the success toast is
        // awaited before the code is read.
        Ui.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.change_check_edit)).setText(Accounts.smsCode("13800000802"));
        activity.findViewById(R.id.change_button).performClick();

        Ui.waitFor(() -> "手机号修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(user, TestServer.state().byPhone("13800000802"));
        // The server ended the old token and the app cleared its copy, as the class comment's
        // re-sign-in requires.
        assertNull(TestServer.state().byToken(token));
        assertEquals("", Cache.getCache().getToken());
    }
}
