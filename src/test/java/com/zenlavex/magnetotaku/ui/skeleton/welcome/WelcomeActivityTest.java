/*
 * Builds WelcomeActivity on a fresh install and accepts the newest dialog. It waits until the
 * splash starts another activity, checks that it is GuideActivity, and builds the guide from that
 * same intent.
 */
package com.zenlavex.magnetotaku.ui.skeleton.welcome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.guide.GuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: on first run the splash asks for consent, runs the start-up requests against the
 * server and opens the guide.
 */
@RunWith(AppTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void firstRunGoesThroughConsentToTheGuide() {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The consent dialog is taken as the newest dialog shown while the splash was being set
        // up.
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.dlg_alert_ok).performClick();

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        Ui.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // Building the guide from the splash's own intent checks that the guide can start from it.
        Robolectric.buildActivity(GuideActivity.class, guide).setup();
    }
}
