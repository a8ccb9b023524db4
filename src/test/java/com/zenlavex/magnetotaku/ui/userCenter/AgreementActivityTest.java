/*
 * Tests two entries of the main screen's drawer. Each test clicks the entry, takes the intent
 * Robolectric recorded instead of launching, and builds the target activity from that intent so
 * its extras reach it. The first compares the shown text with the server's data; the second checks
 * which page the web view loaded.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import backend.TestServer;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.ui.checklist.WebCheckListActivity;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The drawer's agreement entry opens the agreement screen with the server's agreement text;
 * its personal-information entry opens the checklist page that global/at_start names.
 */
@RunWith(AppTestRunner.class)
public class AgreementActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void showsTheAgreement() {
        Accounts.signIn("13800004801");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The view id is spelled as it stands in the layout.
        main.findViewById(R.id.agreemengt).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, open).setup().get();
        TextView text = agreement.findViewById(R.id.agreement_tv);
        // The expected text is read from the test server's data objects rather than fixed here, so
        // the test follows whatever agreement text the server holds.
        String expected = TestServer.state().dataObject("agreements").get("mob_agreement").getAsString();
        // The text arrives after a network reply, so the test polls for it before the final
        // assertion.
        Ui.waitFor(() -> expected.equals(text.getText().toString()));
        assertEquals(expected, text.getText().toString());
    }

    @Test
    public void showsThePersonalInformationList() {
        Accounts.signIn("13800004802");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the cached checklist is non-empty before clicking the entry that opens it.
        Ui.waitFor(() -> !Cache.getCache().getCollectInfoCheckList().isEmpty());
        main.findViewById(R.id.person_lay).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        WebCheckListActivity list = Robolectric.buildActivity(WebCheckListActivity.class, open).setup().get();
        WebView page = list.findViewById(R.id.web_vip);
        // Only the path suffix is compared, so the host configured for the test server does not
        // matter.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/web/collect_info_checklist.php"));
    }
}
