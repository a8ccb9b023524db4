/*
 * Seeds a notice for the signed-in user directly on the test server. It then follows that notice
 * from the list row, through the detail screen built from the recorded intent, back to the
 * server's unread flag.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.State;
import backend.TestServer;
import backend.ToolsApi;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A notice the server sent is listed, opens in the detail screen and is then read.
 */
@RunWith(AppTestRunner.class)
public class NoticeListActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void opensANotice() {
        String token = Accounts.signIn("13800004501");
        State.User user = TestServer.state().byToken(token);
        // The notice is created before the list screen is built, so the list's first load already
        // contains it.
        ToolsApi.notify(TestServer.state(), user, "维护通知", "今晚十点维护一小时。");

        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.notice_recycle_view);
        // Waits for the first row to show this title, not merely for some row to exist.
        Ui.waitFor(() -> rows.getChildCount() > 0
                && "维护通知".equals(((TextView) rows.getChildAt(0).findViewById(R.id.notification_title)).getText().toString()));

        rows.getChildAt(0).performClick();
        // The intent recorded by the row click is replayed into a newly built detail activity.
        Intent detail = shadowOf(list).getNextStartedActivity();
        NoticeDetailActivity shown = Robolectric.buildActivity(NoticeDetailActivity.class, detail).setup().get();
        assertEquals("今晚十点维护一小时。", ((TextView) shown.findViewById(R.id.notice_text)).getText().toString());
        // The read flag is cleared on the server after the detail opens, so it is polled; index 0
        // is the only notice seeded for this user.
        Ui.waitFor(() -> ToolsApi.noticesOf(TestServer.state(), user).get(0).get("unread").getAsInt() == 0);
    }
}
