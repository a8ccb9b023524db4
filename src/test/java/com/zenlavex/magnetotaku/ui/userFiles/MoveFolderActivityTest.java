/*
 * Exercises folder handling in the files tab against the test server's file tree. The first test
 * seeds one file, makes folder A with the create dialog, and moves the file into A through the
 * row's more menu and the folder picker. It then checks A's contents, tries a rename the drive
 * refuses, and tries a create inside a folder deleted on the server. The second test renames a
 * folder with a dot in its name, makes no edits, and checks that the server keeps the name.
 * Robolectric does not return the picker's result, so the test hands it back by hand.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.CloudApi;
import backend.State;
import backend.TestServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.wedget.dialog.CommonDialog;
import com.zenlavex.magnetotaku.wedget.dialog.CreateFolderDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A folder made in the files tab takes a file moved into it (the file is then under the
 * folder and no longer at the root), a rename to a name the drive refuses shows the app's error, and a
 * folder made in a folder that is gone shows the server's popup.
 */
@RunWith(AppTestRunner.class)
public class MoveFolderActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void createsAFolderMovesAFileIntoItAndRefusesABadName() {
        Accounts.signIn("13800001302");
        State.User user = TestServer.state().byPhone("13800001302");
        // The file is added straight to the server tree before the app starts, so the root list
        // shows exactly one entry. The node is kept for its fid, which the rename dialog uses
        // later.
        CloudApi.Node clip = CloudApi.tree(user).addFile("/", "clip.mp4", "regular", 100, "", "", 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).size() == 1);

        // The create dialog is built directly rather than opened from a menu. The root list
        // growing from one entry to two shows that folder A was made.
        CreateFolderDialog create = new CreateFolderDialog(main, "create", "", 0, "", "");
        create.show();
        ((EditText) create.findViewById(R.id.edit_text)).setText("A");
        create.findViewById(R.id.ok_btn).performClick();
        Ui.waitFor(() -> Files.names(root).size() == 2);

        // The file's "more" menu, then its first entry "移动": the files tab starts the picker for its result.
        BaseQuickAdapter<?, ?> rows = Files.adapter(root);
        RecyclerView list = root.getView().findViewById(R.id.files_recycle_view);
        // A row's position is its data index plus the adapter's header count, because
        // BaseQuickAdapter puts headers before the data. For example, with one header and clip at
        // data index 1, the row sits at position 2.
        View moreButton = list.getLayoutManager().findViewByPosition(rows.getHeaderLayoutCount()
                + Files.names(root).indexOf("clip.mp4")).findViewById(R.id.more_lay);
        Ui.tap(moreButton);
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.more_recycle_view);
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        // Entry 0 of the more menu is the move entry. Its click starts the folder picker, whose
        // intent is then taken from MainActivity's list of started screens.
        entries.getOnItemClickListener().onItemClick(entries, menu, 0);
        Intent move = shadowOf(main).getNextStartedActivity();
        MoveFolderActivity picker = Robolectric.buildActivity(MoveFolderActivity.class, move).setup().get();
        RecyclerView dirs = picker.findViewById(R.id.move_recycle_view);
        // The picker first lists the root's one folder, A. Tapping it opens A, which has no
        // sub-folders, so the list empties.
        Ui.waitFor(() -> dirs.getChildCount() == 1);
        dirs.getChildAt(0).performClick();
        Ui.waitFor(() -> dirs.getAdapter().getItemCount() == 0);
        // 新建 and 移动到此处 stand on screen with their size.
        for (int id : new int[]{R.id.creat_folder, R.id.move_ok}) {
            View button = picker.findViewById(id);
            // Each button must be shown and laid out with a nonzero height, not merely present in
            // the view tree.
            assertTrue(button.isShown() && button.getHeight() > 0);
        }
        picker.findViewById(R.id.move_ok).performClick();
        Ui.waitFor(picker::isFinishing);
        // Robolectric does not deliver the picker's result by itself, so it is passed to
        // MainActivity here with the picker's own result code and intent.
        shadowOf(main).receiveResult(move, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Opening the tab again returns the root page. A must now be its only entry, which shows
        // the file has left the root.
        UserFilesFragment page = Files.openTab(main);
        Ui.waitFor(() -> Files.names(page).equals(Arrays.asList("A")));
        Files.tap(page, "A");
        // After the tap, the top page is folder A, and clip.mp4 must be its only entry.
        Ui.waitFor(() -> Files.names(Files.top(main)).equals(Arrays.asList("clip.mp4")));

        // The rename dialog takes the file's current name and its fid. The new name holds a colon,
        // which the drive refuses, so the wait passes only once the app's error toast is the
        // latest one.
        CreateFolderDialog rename = new CreateFolderDialog(main, "userfile", "rename", "regular", "clip.mp4", clip.fid, "", "");
        rename.show();
        ((EditText) rename.findViewById(R.id.edit_text)).setText("clip:2");
        rename.findViewById(R.id.ok_btn).performClick();
        Ui.waitFor(() -> "文件名不合规，请重新输入！".equals(ShadowToast.getTextOfLatestToast()));

        // The open folder, deleted meanwhile on another device, takes no new folder: the server's popup says so, with no countdown.
        CloudApi.tree(user).delete(Arrays.asList(CloudApi.tree(user).dir("/A/")));
        CreateFolderDialog inGone = new CreateFolderDialog(main, "create", "", 0, "", "");
        inGone.show();
        ((EditText) inGone.findViewById(R.id.edit_text)).setText("B");
        inGone.findViewById(R.id.ok_btn).performClick();
        // Waits until the latest dialog is a CommonDialog, the popup that the failed create shows.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("新建文件夹", ((TextView) popup.findViewById(R.id.popup_title)).getText().toString());
        assertEquals(View.GONE, popup.findViewById(R.id.popup_count_down_sec).getVisibility());
    }

    /** A folder whose name holds a dot, renamed from its menu without edits, keeps its name. */
    @Test
    public void renamingAFolderWithADotKeepsItsName() {
        Accounts.signIn("13800001303");
        State.User user = TestServer.state().byPhone("13800001303");
        // The dot in v1.0 is the case under test. The node is kept so that its server-side name
        // can be read after the rename.
        CloudApi.Node dir = CloudApi.tree(user).addDir("/", "v1.0");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).size() == 1);
        RecyclerView list = root.getView().findViewById(R.id.files_recycle_view);
        // The folder is the only entry, so its row sits right after the headers, at the position
        // equal to the header count.
        Ui.tap(list.getLayoutManager().findViewByPosition(Files.adapter(root).getHeaderLayoutCount()).findViewById(R.id.more_lay));
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.more_recycle_view);
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        // The rename entry is picked as the menu's last entry, not by a fixed index.
        entries.getOnItemClickListener().onItemClick(entries, menu, entries.getData().size() - 1); // 重命名

        Dialog rename = ShadowDialog.getLatestDialog();
        assertTrue(rename instanceof CreateFolderDialog);
        // The dialog opens filled with the full name, dot included. Confirming it unchanged must
        // leave the server's name as v1.0.
        assertEquals("v1.0", ((EditText) rename.findViewById(R.id.edit_text)).getText().toString());
        rename.findViewById(R.id.ok_btn).performClick();
        // The dialog closing marks the rename as handled, so only then is the node's name read.
        Ui.waitFor(() -> !rename.isShowing());
        assertEquals("v1.0", dir.name);
    }
}
