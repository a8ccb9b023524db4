/*
 * Adds a link as a user does: the list screen's first action-bar item starts the add screen, and
 * that screen's first action-bar item saves the title and URL. The test checks that the server
 * holds the link for the signed-in token. It then hands the list an OK result and waits for the
 * single row with the title.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.TestServer;
import backend.ToolsApi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A web link added from the favourites list is kept by the server and listed.
 */
@RunWith(AppTestRunner.class)
public class NetActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void addsALink() {
        // The token is kept because the server state is later looked up by token.
        String token = Accounts.signIn("13800005001");

        NetActivity net = Robolectric.buildActivity(NetActivity.class).setup().get();
        ((ViewGroup) net.findViewById(R.id.activity_base_action_bar_menu_frame)).getChildAt(0).performClick();
        // The add screen is built from the intent the list started, and that same intent is later
        // handed back as the result's request.
        Intent open = shadowOf(net).getNextStartedActivity();
        AddNewLinksActivity add = Robolectric.buildActivity(AddNewLinksActivity.class, open).setup().get();
        ((EditText) add.findViewById(R.id.edit_title)).setText("示例");
        ((EditText) add.findViewById(R.id.edit_content)).setText("https://example.org/a");
        ((ViewGroup) add.findViewById(R.id.activity_base_action_bar_menu_frame)).getChildAt(0).performClick();
        // Finishing means the save is done, so the server's first link for this token must be the
        // URL that was typed.
        Ui.waitFor(add::isFinishing);
        assertEquals("https://example.org/a", ToolsApi.linksOf(TestServer.state(), TestServer.state().byToken(token)).get(0).get("link").getAsString());

        // Robolectric delivers no result by itself, so the OK result is given by hand before the
        // list is checked for the new row.
        shadowOf(net).receiveResult(open, Activity.RESULT_OK, new Intent());
        // The links list reuses the diary_recycle_view id.
        RecyclerView rows = net.findViewById(R.id.diary_recycle_view);
        // One row in the list's data (the rows on screen also hold the list's load-more footer).
        Ui.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1 && rows.getChildCount() > 0);
        // Child 0 is the data row, because the data holds one entry and BaseQuickAdapter places
        // its load-more footer after the data.
        assertEquals("示例", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }
}
