/*
 * Deletes the signed-in account through the write-off screen. It sends an SMS code, submits that
 * code, confirms in a dialog, and then checks the toast, the started sign-in screen and the
 * server's records. Each server step is awaited before the next one begins.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.loginCenter.OneKeyLoginAliActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account is deleted after an SMS check, and sign-in opens.
 */
@RunWith(AppTestRunner.class)
public class WriteOffActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void deletesTheAccount() {
        Accounts.signIn("13800000901");

        WriteOffActivity activity = Robolectric.buildActivity(WriteOffActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13800000901");
        activity.findViewById(R.id.send_captcha).performClick();
        // The code exists only after the send request returns, so the success toast is awaited
        // before the code is read.
        Ui.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.check_edit)).setText(Accounts.smsCode("13800000901"));
        // The button with the login id is the submit action on this screen; it opens the
        // confirmation dialog handled next.
        activity.findViewById(R.id.login_button).performClick();
        // The screen asks once more before it deletes the account.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_alert_ok).performClick();

        // Waits until the next screen has been started, then checks the toast, which screen it is,
        // and that the server no longer has a user for that phone.
        Ui.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(OneKeyLoginAliActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(TestServer.state().byPhone("13800000901"));
    }
}
