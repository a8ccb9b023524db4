/*
 * Tests the feedback screen's local empty check and its server submission in one run, using the
 * same activity for both clicks.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * An empty feedback is refused by the screen; a written one is accepted by the server.
 */
@RunWith(AppTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void refusesEmptyAndSendsWrittenFeedback() {
        Accounts.signIn("13800004602");

        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feed_back_edit)).setText("   ");
        // The text is only spaces, so it counts as empty: the refusal toast shows at once and the
        // screen stays open.
        feedback.findViewById(R.id.feed_btn).performClick();
        assertEquals("问题描述不可为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feed_back_edit)).setText("播放时偶尔卡顿");
        feedback.findViewById(R.id.feed_btn).performClick();
        // The written feedback is sent to the server, so the test waits until the screen finishes
        // itself and only then reads the toast.
        Ui.waitFor(feedback::isFinishing);
        assertEquals("反馈成功，我们将尽快处理", ShadowToast.getTextOfLatestToast());
    }
}
