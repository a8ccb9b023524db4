/*
 * Two helpers split the SMS sign-in flow: sendCode builds the activity, enters the phone and waits
 * for the sent toast, and signIn types the code, ticks the agreement and presses login. A new
 * phone that signs in correctly is registered, gets a token and is sent to InviteCodeActivity,
 * whose skip button goes on to MainActivity. A wrong code shows the server's E_WRONG_CAPTCHA text
 * and leaves the activity open with no token.
 */
package com.zenlavex.magnetotaku.ui.loginCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * SMS-code sign-in, which also signs up a new phone.
 */
@RunWith(AppTestRunner.class)
public class SendCaptchaLoginActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    /**
     * This returns only after the sent toast, so the code exists on the server when the caller
     * reads it.
     */
    private SendCaptchaLoginActivity sendCode(String phone) {
        SendCaptchaLoginActivity activity = Robolectric.buildActivity(SendCaptchaLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_phone_edit)).setText(phone);
        activity.findViewById(R.id.send_captcha).performClick();
        Ui.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return activity;
    }

    /**
     * The agreement checkbox is ticked in every call, so a failure here comes from the code and
     * not from the agreement.
     */
    private void signIn(SendCaptchaLoginActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.login_check_edit)).setText(code);
        ((CheckBox) activity.findViewById(R.id.agreement_checkbox)).setChecked(true);
        activity.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void newPhoneSignsUpAndEndsInMain() {
        SendCaptchaLoginActivity activity = sendCode("13800000301");
        signIn(activity, Accounts.smsCode("13800000301"));

        Ui.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent invite = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteCodeActivity.class.getName(), invite.getComponent().getClassName());
        // The phone had no account before, so the account this token maps to was created by the
        // sign-in.
        assertEquals("13800000301", TestServer.state().byToken(Cache.getCache().getToken()).phone);

        InviteCodeActivity inviteCode = Robolectric.buildActivity(InviteCodeActivity.class, invite).setup().get();
        inviteCode.findViewById(R.id.invite_skip).performClick();
        Intent main = shadowOf(inviteCode).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is set up from the skip intent to check that it starts after a sign-up.
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    @Test
    public void wrongCodeShowsTheServersErrorAndStays() {
        SendCaptchaLoginActivity activity = sendCode("13800000302");
        String code = Accounts.smsCode("13800000302");
        // The code is sure to be wrong: if the real code is 123456 the test sends 654321,
        // otherwise it sends 123456.
        signIn(activity, code.equals("123456") ? "654321" : "123456");

        // Api.map gives the message shown for the server's error key.
        String error = Api.map.get("E_WRONG_CAPTCHA");
        Ui.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // An empty cached token shows that the failed attempt stored nothing.
        assertEquals("", Cache.getCache().getToken());
    }
}
