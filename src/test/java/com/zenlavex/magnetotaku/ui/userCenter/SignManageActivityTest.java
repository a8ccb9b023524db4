/*
 * Seeds one contract on the test server, opens the contract list and cancels it through the row's
 * button and its dialog. It then checks three things: the server recorded a cancel time, the row
 * shows the cancelled state, and the user has no active membership.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.PayApi;
import backend.State;
import backend.TestPayments;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The auto-renewal list and cancelling a contract. Only a paid signing makes a contract,
 * which cannot happen here, so the test signs one itself (test code), then the user cancels it.
 */
@RunWith(AppTestRunner.class)
public class SignManageActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void cancelsTheUsersContract() {
        Accounts.signIn("13800004201");
        State state = TestServer.state();
        State.User user = state.byPhone("13800004201");
        // The contract is signed before the screen is built, so the list's first load shows it.
        PayApi.Contract contract = TestPayments.sign(state, user, 4201);
        SignManageActivity activity = Robolectric.buildActivity(SignManageActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.sign_list_rv);
        // Exactly one row is expected; the empty placeholder must be hidden once it shows.
        Ui.waitFor(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_lay).getVisibility());
        list.getChildAt(0).findViewById(R.id.un_sign_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog button with the cancel id is the one the test presses to go ahead with ending
        // the contract; the server change is then awaited.
        dialog.findViewById(R.id.dlg_alert_cancel).performClick();

        // The server fills cancelTime when the contract is cancelled, so a non-empty value shows
        // the request arrived.
        Ui.waitFor(() -> !contract.cancelTime.isEmpty());
        // The row's status text changes only after the server's reply, so it is polled separately.
        Ui.waitFor(() -> "已解约".equals(((TextView) list.getChildAt(0).findViewById(R.id.sign_effect)).getText().toString()));
        // Membership counts as active while memberUntil lies in the future; after cancelling it
        // must not.
        assertFalse(user.memberUntil > System.currentTimeMillis());
    }
}
