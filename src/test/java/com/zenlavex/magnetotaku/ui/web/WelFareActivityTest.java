/*
 * Checks that the welfare screen's lottery opens NewWebActivity titled 抽奖 and that the page's pay
 * bridge orders the activity package by WeChat. The start-up configuration must be cached before
 * WelFareActivity is built. The bridge is then called by reflection. The test waits for the
 * pay-failed dialog and checks the one order on the server: package, price, supplier, unpaid, and
 * its failure value.
 */
package com.zenlavex.magnetotaku.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import backend.PayApi;
import backend.State;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The welfare screen's lottery opens the activity page; the page's pay button (its script
 * calls clz.goPay) orders the activity package by WeChat, which cannot answer here, so the order
 * stays unpaid, the failure is reported and the pay-failed dialog shows.
 */
@RunWith(AppTestRunner.class)
public class WelFareActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        // The pay-failed dialog is held statically, so clearing it makes the wait below pass only
        // on a dialog this test brings up.
        PayNewUtils.INSTANCE.setPayFailDialog(null);
    }

    @Test
    public void activityPagePaysByWeChatAndStaysUnpaid() throws Exception {
        Accounts.signIn("13800004401");
        // The main screen takes the start-up configuration (the welfare page's address and title).
        Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen fills the cache asynchronously, and the lottery button needs the welfare
        // address from it.
        Ui.waitFor(() -> !Cache.getCache().getActivityWelfareUrlNormal().isEmpty());
        WelFareActivity welfare = Robolectric.buildActivity(WelFareActivity.class).setup().get();
        welfare.findViewById(R.id.iv_welfare_choujiang).performClick();

        Intent page = shadowOf(welfare).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("抽奖", page.getStringExtra("title"));
        NewWebActivity web = Robolectric.buildActivity(NewWebActivity.class, page).setup().get();
        WebView webView = web.findViewById(R.id.webview);
        Object clz = shadowOf(webView).getJavascriptInterface("clz");
        // The bridge's class is not a type visible here, so goPay is found by name with two String
        // parameters.
        Method goPay = clz.getClass().getMethod("goPay", String.class, String.class);
        goPay.setAccessible(true);
        goPay.invoke(clz, "wx", "welfare");

        State state = TestServer.state();
        State.User user = state.byPhone("13800004401");
        // The order is read only once the dialog shows, when the app has finished with the
        // attempt.
        Ui.waitFor(() -> PayNewUtils.INSTANCE.getPayFailDialog() != null && PayNewUtils.INSTANCE.getPayFailDialog().isShowing());
        List<PayApi.Order> orders = PayApi.orders(state, user);
        assertEquals(1, orders.size());
        assertEquals(401, orders.get(0).pkgId);
        assertEquals(990, orders.get(0).cents);
        assertEquals("weixinpay", orders.get(0).paySupplier);
        assertFalse(orders.get(0).paid);
        // The order keeps "-1" as the failure the app reported.
        assertEquals("-1", orders.get(0).failure);
        // A memberUntil that is not in the future means the unpaid order granted no membership.
        assertFalse(user.memberUntil > System.currentTimeMillis());
    }
}
