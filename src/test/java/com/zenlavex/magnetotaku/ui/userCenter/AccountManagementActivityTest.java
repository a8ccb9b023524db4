/*
 * Drives the account screen's logout button under Robolectric against the in-process test server,
 * then checks both the app's cached token and the server's records. Each test signs in its own
 * phone number after a fresh install and builds the activity. It clicks logout and polls with
 * Ui.waitFor until another activity has been started, and only then asserts.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import backend.State;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.ui.loginCenter.LatestActivity;
import com.zenlavex.magnetotaku.utils.MD5;
import com.zenlavex.magnetotaku.wedget.dialog.FastSetPassDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Log out of an account without a password: the server asks for one first, the dialog sets
 * it, then the account is logged out and the sign-in entry opens; with a token the server has ended,
 * its error shows once and the sign-in entry opens once.
 */
@RunWith(AppTestRunner.class)
public class AccountManagementActivityTest {

    /**
     * Runs before every test, so each case starts from a new-install state rather than from the
     * previous test's sign-in.
     */
    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void setsAPasswordThenLogsOut() {
        String token = Accounts.signIn("13800000701");
        AccountManagementActivity activity = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        activity.findViewById(R.id.logout).performClick();

        // The dialog appears only after a server reply, so the test waits for its type; reading
        // the latest dialog at once could pick up none or an older one.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FastSetPassDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fast_edit_pass)).setText("abc12345");
        ((EditText) dialog.findViewById(R.id.fast_edit_pass_again)).setText("abc12345");
        // Both password fields hold the same text, so submitting goes on to set the password and
        // then log out.
        dialog.findViewById(R.id.dlg_alert_ok).performClick();

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        Ui.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LatestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // An empty cached token shows the app dropped its session, and a null lookup shows the
        // server no longer knows the old token.
        assertEquals("", Cache.getCache().getToken());
        assertNull(TestServer.state().byToken(token));
        State.User user = TestServer.state().byPhone("13800000701");
        // The stored value is State.hash applied to MD5 of the typed text, so "abc12345" is hashed
        // the same two ways here before comparing.
        assertEquals(State.hash(MD5.MD5("abc12345")), user.passwordHash);
    }

    @Test
    public void anEndedTokenShowsItsErrorAndTheSignInOnce() {
        String token = Accounts.signIn("13800000702");
        AccountManagementActivity activity = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        // Waits one wall-clock second after setup, so the screen's own start-up requests and any
        // toasts they raise are over before the baseline count.
        long loaded = System.currentTimeMillis() + 1000;
        Ui.waitFor(() -> System.currentTimeMillis() > loaded);
        // Baseline for the toast check below, which expects exactly one more toast than this.
        int toasts = ShadowToast.shownToastCount();
        // The token is ended on the server only; the app still holds it, so the logout request
        // meets the ended-token error.
        TestServer.state().logout(token);
        activity.findViewById(R.id.logout).performClick();

        Ui.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // A further second gives any duplicate error toast or second sign-in start time to arrive
        // before the counts are checked.
        long settled = System.currentTimeMillis() + 1000;
        Ui.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(LatestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The previous line consumed the first started intent, so null here shows the sign-in
        // screen was started just once.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("您已在其他终端登录，账号已注销", ShadowToast.getTextOfLatestToast());
    }
}
