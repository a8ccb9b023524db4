/*
 * Checks the user-files list end to end against the test server: each test signs in its own phone
 * number, seeds that user's drive through CloudApi or an upload, opens MainActivity and the files
 * tab, then drives rows, menus and dialogs and waits for the list to change. Loading is
 * asynchronous, so every check on the list follows a Ui.waitFor on the names or on a row view. The
 * Files helper opens the tab, reads names, taps rows and finds the current top fragment. Adapter
 * positions count header views before the data, so row lookups add getHeaderLayoutCount.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import backend.CloudApi;
import backend.State;
import backend.TestServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.wedget.dialog.FileMenuDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * In the files tab: a folder opens on a tap and shows what is in it; the list's menu
 * (its header) sorts it by size; a document opens in the document preview; the main screen's select
 * bar selects every file; after a delete the next page brings every file left.
 */
@RunWith(AppTestRunner.class)
public class UserFilesFragmentTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        // UploadManager.list is static, so clearing it before every test keeps one test's uploads
        // from carrying into the next.
        UploadManager.list.clear();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void opensAFolder() {
        // Each job has its own user: the server's drive outlives each test.
        Accounts.signIn("13800001202");
        // byPhone returns the server-side record of the user that signIn made, so files can be put
        // straight into that drive before the app lists it.
        State.User user = TestServer.state().byPhone("13800001202");
        CloudApi.tree(user).addDir("/", "Kyoto 2026");
        // The file goes under the folder's path, so the root lists only the folder and top.txt,
        // two names, with the folder first.
        CloudApi.tree(user).addFile("/Kyoto 2026/", "inside.txt", "regular", 10, "", "", 0);
        CloudApi.tree(user).addFile("/", "top.txt", "regular", 20, "", "", 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).size() == 2);
        assertEquals(Arrays.asList("Kyoto 2026", "top.txt"), Files.names(root));
        // Each row shows the date the server sent.
        RecyclerView rows = root.getView().findViewById(R.id.files_recycle_view);
        // The first file row sits after the header views, for example at position 1 when the list
        // has one header.
        int first = Files.adapter(root).getHeaderLayoutCount();
        // A view holder exists only once the row has been laid out, so the wait comes before the
        // lookup.
        Ui.waitFor(() -> rows.findViewHolderForAdapterPosition(first) != null);
        TextView date = rows.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.create_time);
        // The seeded files are created now, so the row's text must start with today's date in
        // yyyy/MM/dd; only those 10 characters are compared, and whatever follows them is ignored.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), date.getText().toString().substring(0, 10));

        Files.tap(root, "Kyoto 2026");
        // Tapping the folder puts a new fragment on top, so the wait needs a different top
        // fragment that lists exactly the one inner file.
        Ui.waitFor(() -> Files.top(main) != root && Files.names(Files.top(main)).size() == 1);
        assertEquals(Arrays.asList("inside.txt"), Files.names(Files.top(main)));
        TextView folder = main.findViewById(R.id.folder_name);
        assertEquals("Kyoto 2026", folder.getText().toString());
        // The header beside 返回 has room for the whole name.
        Ui.waitFor(() -> folder.isShown() && folder.getLayout() != null);
        assertEquals(0, folder.getLayout().getEllipsisCount(0));
    }

    @Test
    public void selectBarSelectsAllFiles() {
        Accounts.signIn("13800002399");
        State.User user = TestServer.state().byPhone("13800002399");
        CloudApi.tree(user).addFile("/", "a.txt", "regular", 10, "", "", 0);
        CloudApi.tree(user).addFile("/", "b.txt", "regular", 20, "", "", 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).size() == 2);
        BaseQuickAdapter<?, ?> adapter = Files.adapter(root);
        // A long press starts multi-select with every row not chosen; a tap then chooses a row.
        row(adapter, 0).performLongClick();
        // The check image on the second row shows once multi-select is on.
        Ui.waitFor(() -> row(adapter, 1).findViewById(R.id.check_img).isShown());
        row(adapter, 0).performClick();
        // The select types show the states: 1 is chosen and 2 is in multi-select but not chosen,
        // so after tapping row 0 the types are [1, 2] and the counter reads 1.
        assertEquals(Arrays.asList(1, 2), selectTypes(adapter));
        assertEquals("1", ((TextView) main.findViewById(R.id.select_file_num)).getText().toString());
        main.findViewById(R.id.select_file_all).performClick();

        assertEquals(Arrays.asList(1, 1), selectTypes(adapter));
        // Once every row is chosen, the select-all button's label changes to 全不选.
        assertEquals("全不选", ((TextView) main.findViewById(R.id.select_file_all)).getText().toString());
        // 确定 leaves multi-select: the bar goes and the rows are back to normal.
        main.findViewById(R.id.select_file_ok).performClick();
        assertFalse(main.findViewById(R.id.main_header_select_file_lay).isShown());
        // A select type of 0 is the normal state outside multi-select.
        assertEquals(Arrays.asList(0, 0), selectTypes(adapter));
    }

    /** The view of the list's row i, under the list's headers. */
    private static View row(BaseQuickAdapter<?, ?> adapter, int i) {
        // Adding the header count turns data index i into an adapter position; the holder is null
        // if that row is not laid out.
        return adapter.getRecyclerView().findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount() + i).itemView;
    }

    private static List<Integer> selectTypes(BaseQuickAdapter<?, ?> adapter) {
        List<Integer> types = new ArrayList<>();
        // Every data item is cast to GetFilesBean.Files, so any other item type would throw here.
        for (Object row : adapter.getData()) types.add(((GetFilesBean.Files) row).getSelectType());
        return types;
    }

    @Test
    public void opensADocumentInThePreview() throws Exception {
        Accounts.signIn("13800001602");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Files.upload(main, Files.onPhone("rail-pass-kansai.txt", "JR Kansai Area Pass".getBytes()));
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).size() == 1);
        // The server holds the stored note whole, so its playable answer lets the tap open it.
        Files.waitForPlayable(1);
        Files.tap(root, "rail-pass-kansai.txt");

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), started.getComponent().getClassName());
        // The started screen must carry the row's own view_url, and that url must not be empty, so
        // an empty extra cannot pass.
        String viewUrl = ((GetFilesBean.Files) Files.adapter(root).getData().get(0)).getView_url();
        assertFalse(viewUrl.isEmpty());
        assertEquals(viewUrl, started.getStringExtra("url"));
        assertEquals("文档预览", started.getStringExtra("title"));
    }

    @Test
    public void headerMenuSortsBySize() {
        Accounts.signIn("13800001203");
        State.User user = TestServer.state().byPhone("13800001203");
        CloudApi.tree(user).addFile("/", "a.txt", "regular", 30, "", "", 0);
        CloudApi.tree(user).addFile("/", "b.txt", "regular", 10, "", "", 0);
        CloudApi.tree(user).addFile("/", "c.txt", "regular", 20, "", "", 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).size() == 3);
        // The sort menu opens from the list's header view, not from the activity, and ShadowDialog
        // returns the dialog it shows.
        Files.adapter(root).getHeaderLayout().findViewById(R.id.ll_file_menu).performClick();
        FileMenuDialog menu = (FileMenuDialog) ShadowDialog.getLatestDialog();
        RecyclerView sorts = menu.findViewById(R.id.sort_recycle_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) sorts.getAdapter();
        // 文件大小: largest first; a second tap turns the order.
        rows.getOnItemClickListener().onItemClick(rows, sorts, 2);
        Ui.waitFor(() -> Files.names(root).equals(Arrays.asList("a.txt", "c.txt", "b.txt")));
        // Tapping the same row again reverses the order to b, c, a.
        rows.getOnItemClickListener().onItemClick(rows, sorts, 2);
        Ui.waitFor(() -> Files.names(root).equals(Arrays.asList("b.txt", "c.txt", "a.txt")));
    }

    @Test
    public void nextPageAfterADeleteHasEveryFileLeft() {
        Accounts.signIn("13800001204");
        State.User user = TestServer.state().byPhone("13800001204");
        List<String> all = new ArrayList<>();
        // Files f01.txt to f23.txt get sizes 1 to 23, so the list keeps a separate record of all
        // 23 names.
        for (int i = 1; i <= 23; i++) {
            all.add(String.format("f%02d.txt", i));
            CloudApi.tree(user).addFile("/", all.get(i - 1), "regular", i, "", "", 0);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFilesFragment root = Files.openTab(main);
        // The first page shows 20 of the 23 files.
        Ui.waitFor(() -> Files.names(root).size() == 20);
        BaseQuickAdapter<?, ?> adapter = Files.adapter(root);
        // The first row is deleted from its "more" menu.
        String deleted = Files.names(root).get(0);
        View moreButton = new View(main);
        moreButton.setId(R.id.more_lay);
        // The child-click listener is called directly, as if on row 0, with a new view that
        // carries the more_lay id; the delete row and then the alert's confirm button follow.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, moreButton, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_lay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_alert_ok).performClick();
        // 19 rows remain on screen while the server holds 22 files.
        Ui.waitFor(() -> Files.names(root).size() == 19);

        // Scrolled to its end, the list loads the next page: the three files not listed yet.
        RecyclerView list = root.getView().findViewById(R.id.files_recycle_view);
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Scrolling to the last row starts a load-more, and End is the state once no page is left.
        Ui.waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        all.remove(deleted);
        // All 22 remaining names must be listed, so the next page has to bring the three unlisted
        // files, with none skipped or repeated.
        assertEquals(all.size(), Files.names(root).size());
        assertTrue(Files.names(root).containsAll(all));
    }
}
