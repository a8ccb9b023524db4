package com.zenlavex.magnetotaku.ui.userFiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import backend.CloudApi;
import backend.State;
import backend.TestServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.wedget.dialog.FileMenuDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Jobs 12 and 16 in the files tab: a folder opens on a tap and shows what is in it; the list's menu
 * (its header) sorts it by size; a document opens in the document preview; the main screen's select
 * bar selects every file.
 */
@RunWith(AppTestRunner.class)
public class UserFilesFragmentTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void opensAFolder() {
        // Each job has its own user: the server's drive outlives each test.
        Accounts.signIn("13800001202");
        State.User user = TestServer.state().byPhone("13800001202");
        CloudApi.tree(user).addDir("/", "A");
        CloudApi.tree(user).addFile("/A/", "inside.txt", "regular", 10, "", "", 0);
        CloudApi.tree(user).addFile("/", "top.txt", "regular", 20, "", "", 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).size() == 2);
        assertEquals(Arrays.asList("A", "top.txt"), Files.names(root));
        // Each row shows the date the server sent.
        RecyclerView rows = root.getView().findViewById(R.id.files_recycle_view);
        int first = Files.adapter(root).getHeaderLayoutCount();
        Ui.waitFor(() -> rows.findViewHolderForAdapterPosition(first) != null);
        TextView date = rows.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.create_time);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), date.getText().toString().substring(0, 10));

        Files.tap(root, "A");
        Ui.waitFor(() -> Files.top(main) != root && Files.names(Files.top(main)).size() == 1);
        assertEquals(Arrays.asList("inside.txt"), Files.names(Files.top(main)));
        assertEquals("A", ((TextView) main.findViewById(R.id.folder_name)).getText().toString());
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
        adapter.getOnItemLongClickListener().onItemLongClick(adapter, root.getView(), 0);
        main.findViewById(R.id.select_file_all).performClick();

        for (Object row : adapter.getData()) assertEquals(1, ((GetFilesBean.Files) row).getSelectType());
        assertEquals("全不选", ((TextView) main.findViewById(R.id.select_file_all)).getText().toString());
    }

    @Test
    public void opensADocumentInThePreview() {
        Accounts.signIn("13800001602");
        State.User user = TestServer.state().byPhone("13800001602");
        CloudApi.tree(user).addFile("/", "plan.pdf", "regular", 1000, "http://127.0.0.1/plan.pdf", "", 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).size() == 1);
        Files.tap(root, "plan.pdf");

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/plan.pdf", started.getStringExtra("url"));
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
        Files.adapter(root).getHeaderLayout().findViewById(R.id.ll_file_menu).performClick();
        FileMenuDialog menu = (FileMenuDialog) ShadowDialog.getLatestDialog();
        RecyclerView sorts = menu.findViewById(R.id.sort_recycle_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) sorts.getAdapter();
        // 文件大小: largest first; a second tap turns the order.
        rows.getOnItemClickListener().onItemClick(rows, sorts, 2);
        Ui.waitFor(() -> Files.names(root).equals(Arrays.asList("a.txt", "c.txt", "b.txt")));
        rows.getOnItemClickListener().onItemClick(rows, sorts, 2);
        Ui.waitFor(() -> Files.names(root).equals(Arrays.asList("b.txt", "c.txt", "a.txt")));
    }
}
