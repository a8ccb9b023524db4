/*
 * Covers My collection from two sides. In the first test a file is collected through the files
 * tab's "more" menu on the main screen and then listed in the collection. In the second test a
 * folder is marked collected directly on the server and opened from the collection. Both tests
 * poll the adapter's data list rather than its item count, and build each next activity from the
 * recorded intent.
 */
package com.zenlavex.magnetotaku.ui.userCenter.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.CloudApi;
import backend.State;
import backend.TestServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.ui.userFiles.CommonFileViwerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * A file collected from its "more" menu is listed in My collection; a collected folder
 * opens there in the folder viewer, whose back closes it.
 */
@RunWith(AppTestRunner.class)
public class MycollectActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void collectedFileIsInMyCollection() {
        Accounts.signIn("13800001702");
        State.User user = TestServer.state().byPhone("13800001702");
        // The file is added straight to the user's server tree at the root before the main screen
        // loads, so the files tab's first load shows exactly this one row.
        CloudApi.Node song = CloudApi.tree(user).addFile("/", "song.mp3", "regular", 400, "", "", 0);

        // The file's "more" menu, opened from its row in the files tab, then "收藏".
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.files_lay).performClick();
        // Idling the main looper runs the work posted by the tab switch before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView files = main.findViewById(R.id.files_recycle_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) files.getAdapter();
        Ui.waitFor(() -> rows.getData().size() == 1);
        // Instead of finding the row's own button, the test makes a bare View with the more_lay id
        // and calls the adapter's item-child-click listener for position 0; the listener sees that
        // id and opens the same menu.
        View moreButton = new View(main);
        moreButton.setId(R.id.more_lay);
        rows.getOnItemChildClickListener().onItemChildClick(rows, moreButton, 0);
        // The latest dialog is the "more" menu just opened; its collect entry sends the request to
        // the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.collect_lay).performClick();
        // The server node's collected flag is set by the app's request, so it is polled before the
        // collection screen is built.
        Ui.waitFor(() -> song.collected);

        MycollectActivity collect = Robolectric.buildActivity(MycollectActivity.class).setup().get();
        RecyclerView list = collect.findViewById(R.id.collect_recycle_view);
        // One row in the list's data (the adapter's item count also holds its load-more footer).
        Ui.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        Object row = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // The data item is cast to the files bean to read its name.
        assertEquals("song.mp3", ((GetFilesBean.Files) row).getFilename());
    }

    @Test
    public void collectedFolderOpensAndBackClosesIt() {
        Accounts.signIn("13800001703");
        State.User user = TestServer.state().byPhone("13800001703");
        CloudApi.Node trip = CloudApi.tree(user).addDir("/", "Trip");
        CloudApi.tree(user).addFile("/Trip/", "map.txt", "regular", 10, "", "", 0);
        // The flag is set directly on the server node, which skips the menu path already covered
        // above; the folder holds one file so the viewer's content can be checked.
        trip.collected = true;

        MycollectActivity collect = Robolectric.buildActivity(MycollectActivity.class).setup().get();
        RecyclerView list = collect.findViewById(R.id.collect_recycle_view);
        // Also waits until position 0 has a laid-out view holder, because the tap needs a real
        // item view.
        Ui.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1
                && list.findViewHolderForAdapterPosition(0) != null);
        Ui.tap(list.findViewHolderForAdapterPosition(0).itemView);
        // The tap starts the viewer through an intent, which is then replayed into a newly built
        // viewer activity.
        Intent open = shadowOf(collect).getNextStartedActivity();
        assertEquals(CommonFileViwerActivity.class.getName(), open.getComponent().getClassName());

        // The folder opens in the viewer; the action bar's back closes it on the first tap.
        CommonFileViwerActivity viewer = Robolectric.buildActivity(CommonFileViwerActivity.class, open).setup().get();
        RecyclerView files = viewer.findViewById(R.id.files_recycle_view);
        // The viewer loads the folder's contents from the server, so the test waits until its data
        // holds the single file.
        Ui.waitFor(() -> files != null && files.getAdapter() != null && ((BaseQuickAdapter<?, ?>) files.getAdapter()).getData().size() == 1);
        assertEquals("map.txt", ((GetFilesBean.Files) ((BaseQuickAdapter<?, ?>) files.getAdapter()).getData().get(0)).getFilename());
        Ui.tap(viewer.findViewById(R.id.action_bar_back));
        // isFinishing is checked right after one tap, which shows the first back press closes the
        // viewer and does not go up a folder.
        assertTrue(viewer.isFinishing());
    }
}
