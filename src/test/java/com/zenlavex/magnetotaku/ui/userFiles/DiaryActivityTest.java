/*
 * Follows one diary from start to end. It is written in the add screen, which starts the diary
 * list, and shown as that list's only row. It is then opened from the row into the add screen for
 * editing, and the saved change is checked at the test server. Finally it is reached from the
 * files tab's root entry. Each screen is built from the intent the previous one started, so the
 * steps must run in this order.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A diary written in AddNewDiaryActivity is listed in DiaryActivity, and editing it
 * changes the server's copy; the files tab's diary entry then opens the list.
 */
@RunWith(AppTestRunner.class)
public class DiaryActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void writesListsAndEditsADiary() {
        // The returned token is kept because the server state is later looked up by token, not by
        // phone.
        String token = Accounts.signIn("13800004901");

        AddNewDiaryActivity add = Robolectric.buildActivity(AddNewDiaryActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edit_title)).setText("周末");
        ((EditText) add.findViewById(R.id.edit_content)).setText("去爬山");
        ((ViewGroup) add.findViewById(R.id.activity_base_action_bar_menu_frame)).getChildAt(0).performClick();
        // The save button is the first child of the action bar's menu frame. Peeking waits without
        // consuming the start, so the next line can still take it.
        Ui.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent list = shadowOf(add).getNextStartedActivity();
        assertEquals(DiaryActivity.class.getName(), list.getComponent().getClassName());

        // The list is built from the started intent itself, so any extras the add screen put in it
        // reach the list.
        DiaryActivity diaries = Robolectric.buildActivity(DiaryActivity.class, list).setup().get();
        RecyclerView rows = diaries.findViewById(R.id.diary_recycle_view);
        // One row in the list's data (the rows on screen also hold the list's load-more footer).
        Ui.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1 && rows.getChildCount() > 0);
        assertEquals("周末", ((TextView) rows.getChildAt(0).findViewById(R.id.diary_title)).getText().toString());

        // Tapping the row starts the editor. The editor must show the saved text before it is
        // changed, hence the wait below.
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(diaries).getNextStartedActivity();
        AddNewDiaryActivity edit = Robolectric.buildActivity(AddNewDiaryActivity.class, open).setup().get();
        EditText text = edit.findViewById(R.id.edit_content);
        Ui.waitFor(() -> "去爬山".equals(text.getText().toString()));
        text.setText("去爬山，下雨改看书");
        ((ViewGroup) edit.findViewById(R.id.activity_base_action_bar_menu_frame)).getChildAt(0).performClick();
        // Finishing after the second save means the edit was sent, so the server's first diary for
        // this token should hold the new text.
        Ui.waitFor(edit::isFinishing);

        assertEquals("去爬山，下雨改看书", ToolsApi.diariesOf(TestServer.state(), TestServer.state().byToken(token)).get(0).get("diary_text").getAsString());

        // The files tab's root now holds the diary entry, which opens the diary list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new main screen is built because the files tab lives there. The 日记 entry is looked for
        // only once the root list has loaded.
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).contains("日记"));
        Files.tap(root, "日记");
        assertEquals(DiaryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
