/*
 * A second account enters the invitation code of an account registered straight into the test
 * server. The test submits the code and expects MainActivity to open next. It also expects the
 * server to record the inviter's id as invitedBy on the new account.
 */
package com.zenlavex.magnetotaku.ui.loginCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import backend.State;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A new account binds another account's invitation code.
 */
@RunWith(AppTestRunner.class)
public class InviteCodeActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void bindsTheInvitersCode() {
        // The inviter is created directly in server state and is never signed in on the device.
        State.User inviter = TestServer.state().register("13800000601", "");
        Accounts.signIn("13800000602");

        InviteCodeActivity activity = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.invite_edit)).setText(inviter.invitationCode);
        activity.findViewById(R.id.submint_button).performClick();

        // The submit is asynchronous, so the test waits for a started activity before reading it.
        Ui.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The binding is checked on the server record, not on the screen.
        assertEquals(inviter.id, TestServer.state().byPhone("13800000602").invitedBy);
    }
}
