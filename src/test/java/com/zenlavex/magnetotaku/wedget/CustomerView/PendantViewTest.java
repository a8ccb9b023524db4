package com.zenlavex.magnetotaku.wedget.CustomerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.PayApi;
import backend.State;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.wedget.dialog.ActivityCommonDialog;
import com.zenlavex.magnetotaku.wedget.dialog.PendantDialog;
import com.zenlavex.magnetotaku.wedget.dialog.SvipCardDialog;
import com.zenlavex.magnetotaku.wedget.dialog.VipSignInDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The popups and offers of the main screen's start, and the pendant's offer. Tapping the pendant opens its popup (pay/get_pendant); paying the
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

        // Found by its kind: the start's popups may show after it.
        Ui.waitFor(() -> shown(PendantDialog.class) != null);
        Dialog dialog = shown(PendantDialog.class);
        ListView buttons = dialog.findViewById(R.id.btn_listview);
        View pay = buttons.getChildAt(0); // the row the user sees, with its word
        Ui.tap(pay);

        Ui.waitFor(() -> "账户余额不足".equals(ShadowToast.getTextOfLatestToast()));
        State state = TestServer.state();
        State.User user = state.byPhone("13800004301");
        assertTrue(PayApi.orders(state, user).isEmpty());
        assertFalse(user.memberUntil > System.currentTimeMillis());
    }

    /**
     * A new free user's main screen shows the activity popup, the welfare card and the VIP sign-in offer,
     * once each, the popup's and the sign-in offer's buttons in the server's button art; the offers' pay
     * buttons order their packages, which stay unpaid.
     */
    @Test
    public void startPopupsShowOnceAndTheirOffersStayUnpaid() {
        Accounts.signIn("13800004302");
        State state = TestServer.state();
        State.User user = state.byPhone("13800004302");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.waitFor(() -> shown(ActivityCommonDialog.class) != null && shown(SvipCardDialog.class) != null && shown(VipSignInDialog.class) != null);
        Dialog popup = shown(ActivityCommonDialog.class);
        assertEquals("摇钱树", ((TextView) popup.findViewById(R.id.popup_title)).getText().toString());
        Ui.waitFor(() -> showsArt(popup.findViewById(R.id.btn_listview), R.id.button_bg));
        popup.findViewById(R.id.close_btn).performClick();

        RecyclerView cardPay = shown(SvipCardDialog.class).findViewById(R.id.pay_list_recycle_view);
        assertEquals("支付宝支付 30元", ((TextView) cardPay.getChildAt(0).findViewById(R.id.button_text)).getText().toString());
        cardPay.getChildAt(0).performClick();
        Ui.waitFor(() -> PayApi.orders(state, user).size() == 1);
        RecyclerView signInPay = shown(VipSignInDialog.class).findViewById(R.id.pay_list);
        Ui.waitFor(() -> showsArt(signInPay, R.id.pay_img));
        signInPay.getChildAt(0).performClick();
        Ui.waitFor(() -> PayApi.orders(state, user).size() == 2);
        List<PayApi.Order> orders = PayApi.orders(state, user);
        assertEquals(201, orders.get(0).pkgId);
        assertEquals(403, orders.get(1).pkgId);
        assertFalse(orders.get(0).paid || orders.get(1).paid);

        // The next start of the main screen shows none of them.
        int before = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        long settled = System.currentTimeMillis() + 1000;
        Ui.waitFor(() -> System.currentTimeMillis() > settled);
        assertTrue(ShadowDialog.getShownDialogs().stream().skip(before).noneMatch(d ->
                d instanceof ActivityCommonDialog || d instanceof SvipCardDialog || d instanceof VipSignInDialog));
    }

    /** Both buttons of the list show an image: their layout has none, so it is the served button_bg. */
    private static boolean showsArt(RecyclerView buttons, int image) {
        return buttons.getChildCount() == 2 && ((ImageView) buttons.getChildAt(0).findViewById(image)).getDrawable() != null
                && ((ImageView) buttons.getChildAt(1).findViewById(image)).getDrawable() != null;
    }

    /** The dialog of that class on screen, or null. */
    private static Dialog shown(Class<? extends Dialog> kind) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (kind.isInstance(d) && d.isShowing()) return d;
        return null;
    }
}
