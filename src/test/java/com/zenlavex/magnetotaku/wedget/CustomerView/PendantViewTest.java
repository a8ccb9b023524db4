package com.zenlavex.magnetotaku.wedget.CustomerView;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import backend.PayApi;
import backend.State;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.wedget.dialog.PendantDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 43: the pendant's offer. Tapping the pendant opens its popup (pay/get_pendant); paying the
 * offer with the balance is refused, since a user has no balance here, and the user stays not VIP.
 */
@RunWith(AppTestRunner.class)
public class PendantViewTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void balancePayOfTheOfferIsRefused() {
        Accounts.signIn("13800004301");
        // The main screen asks at start: the pendant shows without opening its popup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tap = main.findViewById(R.id.pandent_lay);
        Ui.waitFor(tap::isEnabled);
        tap.performClick();

        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PendantDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView buttons = dialog.findViewById(R.id.btn_listview);
        View pay = buttons.getChildAt(0); // the row the user sees, with its word
        assertTrue(pay.isShown() && pay.getHeight() > 0);
        pay.performClick();

        Ui.waitFor(() -> "账户余额不足".equals(ShadowToast.getTextOfLatestToast()));
        State state = TestServer.state();
        State.User user = state.byPhone("13800004301");
        assertTrue(PayApi.orders(state, user).isEmpty());
        assertFalse(user.memberUntil > System.currentTimeMillis());
    }
}
