package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.PayApi;
import backend.State;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Buying VIP on the packages screen, whose tab reads 购买会员. The default package is paid by Alipay; the real
 * Alipay SDK cannot pay on the JVM (it answers resultStatus 5000), so the order the server made
 * stays unpaid, the app reports the failure and shows its pay-failed dialog, and the user is not
 * VIP (WebVipActivityTest: a paid order, marked so by test code).
 */
@RunWith(AppTestRunner.class)
public class VipPackagesActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        PayNewUtils.INSTANCE.setPayFailDialog(null);
    }

    /**
     * Waits, as a user does, until the server has answered the chosen package's price: the screen
     * shows the list price at once, and an earlier choice's answer coming in later would set its own.
     */
    private static void waitForPrice(TextView price, String yuan) {
        Ui.waitFor(() -> yuan.equals(price.getText().toString()));
        Ui.waitFor(() -> App.okHttpClient.dispatcher().runningCallsCount() == 0);
        Ui.waitFor(() -> yuan.equals(price.getText().toString()));
    }

    /** Opens the screen, waits for the default package's price and pays it by Alipay. */
    private PayApi.Order buyDefaultPackage(String phone) {
        Accounts.signIn(phone);
        // The main screen's start answer brings the service contact that the screen ends with.
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.waitFor(() -> !Cache.getCache().getCustomerService().isEmpty());
        VipPackagesActivity activity = Robolectric.buildActivity(VipPackagesActivity.class).setup().get();
        TextView price = activity.findViewById(R.id.auto_pay_btn2);
        waitForPrice(price, "18");
        assertEquals("如有疑问，可联系客服邮箱：service@app.example", ((TextView) activity.findViewById(R.id.cs_tv)).getText().toString());
        RecyclerView tabs = activity.findViewById(R.id.tab_label_recycle);
        Ui.waitFor(() -> tabs.getChildCount() == 1);
        assertEquals("购买会员", ((TextView) tabs.getChildAt(0).findViewById(R.id.tab_label_tv)).getText().toString());
        Ui.tap(activity.findViewById(R.id.pay_btn_lay));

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
        assertEquals("free", Cache.getCache().getUserTag());
    }

    /**
     * An auto-renewing package (SVIP套餐, the monthly renewal) is ordered only once its agreement is
     * ticked; the order stays unpaid.
     */
    @Test
    public void autoRenewingPackageNeedsTheAgreement() {
        Accounts.signIn("13800004109");
        VipPackagesActivity activity = Robolectric.buildActivity(VipPackagesActivity.class).setup().get();
        TextView price = activity.findViewById(R.id.auto_pay_btn2);
        waitForPrice(price, "18");
        Ui.tap(((RecyclerView) activity.findViewById(R.id.pkg_label_recycle)).getChildAt(1));
        waitForPrice(price, "30");
        Ui.tap(((RecyclerView) activity.findViewById(R.id.pkg_recycle)).getChildAt(1));
        waitForPrice(price, "25");

        Ui.tap(activity.findViewById(R.id.pay_btn_lay));
        assertEquals("请先同意相关协议后进行购买", ShadowToast.getTextOfLatestToast());
        Ui.tap(activity.findViewById(R.id.agreement_checkbox));
        Ui.tap(activity.findViewById(R.id.pay_btn_lay));

        State state = TestServer.state();
        Ui.waitFor(() -> PayApi.orders(state, state.byPhone("13800004109")).size() == 1);
        PayApi.Order order = PayApi.orders(state, state.byPhone("13800004109")).get(0);
        assertEquals(202, order.pkgId);
        assertEquals("alipay", order.paySupplier);
        assertFalse(order.paid);
    }
}
