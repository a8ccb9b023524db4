package com.zenlavex.magnetotaku.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import backend.PayApi;
import backend.State;
import backend.TestPayments;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.constant.ConstantWebVip;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.ui.userCenter.AccountManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.List;

/**
 * On the H5 VIP page: the page's pay button (its script calls clz.launchPay) orders a package
 * by Alipay, which cannot pay on the JVM, so the order stays unpaid and the pay-failed dialog shows.
 * Then test code marks the order paid (nothing else can); the app's payment check of the order
 * answers paid, the page tells the open screens, and the account screen's status refresh shows VIP.
 */
@RunWith(AppTestRunner.class)
public class WebVipActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        PayNewUtils.INSTANCE.setPayFailDialog(null);
    }

    @Test
    public void orderMarkedPaidByTheTestShowsVipAfterTheStatusRefresh() throws Exception {
        Accounts.signIn("13800004102");
        // The main screen takes the start-up configuration (the member centre's address); the account screen's VIP row opens it.
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.waitFor(() -> !Cache.getCache().getWebVip().isEmpty());
        AccountManagementActivity account = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        account.findViewById(R.id.vip_lay).performClick();
        Intent open = shadowOf(account).getNextStartedActivity();
        assertEquals(System.getProperty("magnetotaku.host") + "/web/member_center.php?ptf=0&mf=0",
                open.getStringExtra(ConstantWebVip.INSTANCE.getWebVipUrlKey()));
        WebVipActivity page = Robolectric.buildActivity(WebVipActivity.class, open).setup().get();
        WebView webView = (WebView) ((RelativeLayout) page.findViewById(R.id.rl_web_vip)).getChildAt(0);
        Object clz = shadowOf(webView).getJavascriptInterface("clz");
        Method launchPay = clz.getClass().getMethod("launchPay", String.class);
        launchPay.setAccessible(true);
        launchPay.invoke(clz, "{\"pay_action\":\"alipay\",\"pkg_id\":101,\"pkg_short\":\"月\",\"pkg_name\":\"VIP月卡\","
                + "\"appstore_pkg_id\":\"\",\"auto_renew\":0,\"pkg_cents\":1800}");

        Ui.waitFor(() -> PayNewUtils.INSTANCE.getPayFailDialog() != null && PayNewUtils.INSTANCE.getPayFailDialog().isShowing());
        State state = TestServer.state();
        State.User user = state.byPhone("13800004102");
        List<PayApi.Order> orders = PayApi.orders(state, user);
        assertEquals(1, orders.size());
        assertFalse(orders.get(0).paid);
        assertEquals("free", Cache.getCache().getUserTag());

        TestPayments.markPaid(state, user, orders.get(0));
        PayNewUtils.INSTANCE.payOrder(orders.get(0).spOrderId);

        Ui.waitFor(() -> "member".equals(Cache.getCache().getUserTag()));
        assertTrue(user.memberUntil > System.currentTimeMillis());
    }
}
