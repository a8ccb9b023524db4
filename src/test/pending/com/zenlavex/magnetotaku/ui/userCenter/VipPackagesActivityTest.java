package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import backend.PayApi;
import backend.State;
import backend.TestPayments;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 41: buying VIP on the packages screen. The default package is paid by Alipay; the real
 * Alipay SDK cannot pay on the JVM (it answers resultStatus 5000), so the order the server made
 * stays unpaid, the app reports the failure and shows its pay-failed dialog, and the user is not
 * VIP. Only test code can mark the order paid; the app then sees VIP after its status refresh.
 */
@RunWith(AppTestRunner.class)
public class VipPackagesActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        PayNewUtils.INSTANCE.setPayFailDialog(null);
    }

    /** Opens the screen, waits for the default package's price and pays it by Alipay. */
    private PayApi.Order buyDefaultPackage(String phone) {
        Accounts.signIn(phone);
        VipPackagesActivity activity = Robolectric.buildActivity(VipPackagesActivity.class).setup().get();
        TextView price = activity.findViewById(R.id.auto_pay_btn2);
        Ui.waitFor(() -> "18".equals(price.getText().toString()));
        activity.findViewById(R.id.pay_btn_lay).performClick();

        Ui.waitFor(() -> PayNewUtils.INSTANCE.getPayFailDialog() != null && PayNewUtils.INSTANCE.getPayFailDialog().isShowing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        State state = TestServer.state();
        List<PayApi.Order> orders = PayApi.orders(state, state.byPhone(phone));
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    @Test
    public void alipayOrderStaysUnpaidAndUserIsNotVip() {
        PayApi.Order order = buyDefaultPackage("13800004101");

        assertEquals(101, order.pkgId);
        assertEquals(1800, order.cents);
        assertEquals("alipay", order.paySupplier);
        assertFalse(order.paid);
        assertEquals("5000", order.failure);
        assertFalse(TestServer.state().byPhone("13800004101").memberUntil > System.currentTimeMillis());
        Robolectric.buildActivity(AccountManagementActivity.class).setup();
        Ui.waitFor(() -> !Cache.getCache().getUserStatus().isEmpty());
        assertEquals("free", Cache.getCache().getUserTag());
    }

    @Test
    public void orderMarkedPaidByTheTestShowsVipAfterTheStatusRefresh() {
        PayApi.Order order = buyDefaultPackage("13800004102");
        State state = TestServer.state();
        TestPayments.markPaid(state, state.byPhone("13800004102"), order);

        // The app's payment check of the order (as after a wallet hands back) now answers paid.
        List<String> paid = new ArrayList<>();
        Observer<String> observer = paid::add;
        LiveDataBus.get().with(Api.E_PAY_SUCCESS, String.class).observeForever(observer);
        PayNewUtils.INSTANCE.payOrder(order.spOrderId);
        Ui.waitFor(() -> !paid.isEmpty());
        LiveDataBus.get().with(Api.E_PAY_SUCCESS, String.class).removeObserver(observer);

        Robolectric.buildActivity(AccountManagementActivity.class).setup();
        Ui.waitFor(() -> "member".equals(Cache.getCache().getUserTag()));
        assertTrue(state.byPhone("13800004102").memberUntil > System.currentTimeMillis());
    }
}
