/*
 * Tests the offline tab of TransferActivity, opened with pagenumber 2 by openOfflineTab. Magnet
 * tasks are queued by posting an UploadBtihBean on the bus while MainActivity runs. The tests then
 * poll the test server's queue and the tab's lists. Deletions go through a row's long-click
 * dialog, whose 删除 entry clickText finds by its text. A second test adds a finished OSS task and
 * checks that 清空记录 and a row delete each remove one task.
 */
package com.zenlavex.magnetotaku.ui.transfer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.model.utilsBean.UploadBtihBean;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.ui.userFiles.Files;
import com.zenlavex.magnetotaku.ui.userFiles.UserFilesFragment;
import com.zenlavex.magnetotaku.utils.LiveDataBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.State;
import backend.TestServer;
import backend.TransferApi;

import java.util.List;

/**
 * The offline tab of the transfer list (pagenumber 2) shows the user's queued magnet task
 * from the server, and deleting it there removes it, and it alone, at the server and from the tab's list.
 */
@RunWith(AppTestRunner.class)
public class OfflineFragmentTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        // The tests below wait for upload results, so queue entries left by an earlier test are
        // cleared first.
        UploadManager.list.clear();
    }

    @Test
    public void queuedMagnetIsListedAndDeleted() {
        String phone = "13800002201";
        Accounts.signIn(phone);
        State.User user = TestServer.state().byPhone(phone);
        String btih = "fedcba9876543210fedcba9876543210fedcba98";
        // The activity is built before the post, and the test then waits until the server's queue
        // holds the hash.
        Robolectric.buildActivity(MainActivity.class).setup();
        LiveDataBus.get().with(Api.BUS_UPLOAD_BTIH).postValue(new UploadBtihBean(btih, "/"));
        Ui.waitFor(() -> TransferApi.queued(user).contains(btih));

        TransferActivity screen = openOfflineTab();
        // Waits for three things: an adapter set, one item in it, and that item laid out as a
        // child, so getChildAt(0) is the row.
        Ui.waitFor(() -> list(screen).getAdapter() != null && list(screen).getAdapter().getItemCount() == 1
                && list(screen).getChildCount() == 1);
        View row = list(screen).getChildAt(0);
        row.performLongClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // The server's queue empties first; the tab's adapter drops the row after that.
        Ui.waitFor(() -> TransferApi.queued(user).isEmpty());
        Ui.waitFor(() -> list(screen).getAdapter().getItemCount() == 0);
        assertEquals(0, TransferApi.queued(user).size());
    }

    /**
     * Two magnet tasks and a stored video's OSS task (its row's 更多 → OSS离线): the magnet tasks are listed
     * as 排队中 and the video's, whose file the server holds, as finished; 清空记录 removes the finished task
     * alone, and deleting the first row removes that task alone.
     */
    @Test
    public void eachTaskIsDeletedAlone() throws Exception {
        String phone = "13800002202";
        Accounts.signIn(phone);
        State.User user = TestServer.state().byPhone(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String first = "1111111111111111111111111111111111111111", second = "2222222222222222222222222222222222222222";
        // Posted one at a time, waiting after each, so the server queue's order is first then
        // second; the ordered list comparisons below depend on that.
        for (String btih : new String[]{first, second}) {
            LiveDataBus.get().with(Api.BUS_UPLOAD_BTIH).postValue(new UploadBtihBean(btih, "/"));
            Ui.waitFor(() -> TransferApi.queued(user).contains(btih));
        }
        Files.upload(main, Files.onPhone("clip.mp4", new byte[4000]));
        UserFilesFragment root = Files.openTab(main);
        BaseQuickAdapter<?, ?> rows = Files.adapter(root);
        Ui.waitFor(() -> rows.getViewByPosition(rows.getHeaderLayoutCount(), R.id.more_lay) != null);
        Ui.tap(rows.getViewByPosition(rows.getHeaderLayoutCount(), R.id.more_lay));
        View oss = ShadowDialog.getLatestDialog().findViewById(R.id.preview);
        // Waits until the dialog is laid out (width above zero) before reading and tapping the
        // entry.
        Ui.waitFor(() -> oss.getWidth() > 0);
        assertEquals("OSS离线", ((TextView) oss.findViewById(R.id.more_preview)).getText().toString());
        Ui.tap(oss);
        // Two magnet tasks plus the OSS task make three.
        Ui.waitFor(() -> TransferApi.queued(user).size() == 3);

        TransferActivity screen = openOfflineTab();
        RecyclerView finished = screen.findViewById(R.id.upload_ultra_finish_list);
        // Two rows in the pending list and one in the finished list, as the class comment's counts
        // require.
        Ui.waitFor(() -> list(screen).getChildCount() == 2 && finished.getChildCount() == 1);
        for (int i = 0; i < 2; i++) {
            assertEquals("排队中", ((TextView) list(screen).getChildAt(i).findViewById(R.id.file_size)).getText().toString());
        }
        View tab = offlineTab(screen);
        // The finished counter shows the single OSS task.
        assertEquals("已完成（1）", ((TextView) tab.findViewById(R.id.finish_count)).getText().toString());
        Ui.tap(tab.findViewById(R.id.finish_clean));
        // The server drops a task first; then the test waits until OkHttp has no call running, so
        // no request from the clear is still in flight.
        Ui.waitFor(() -> TransferApi.queued(user).size() < 3);
        Ui.waitFor(() -> App.okHttpClient.dispatcher().runningCallsCount() == 0);
        Ui.waitFor(() -> finished.getChildCount() == 0 && !tab.findViewById(R.id.finish_lay).isShown());
        // Both magnet tasks remain, in their original order, so the clear removed only the
        // finished task.
        assertEquals(List.of(first, second), TransferApi.queued(user));
        assertEquals(2, list(screen).getChildCount());

        // The first row is the first hash's task, so deleting it must leave only the second.
        list(screen).getChildAt(0).performLongClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        Ui.waitFor(() -> TransferApi.queued(user).size() < 2);
        Ui.waitFor(() -> list(screen).getAdapter().getItemCount() == 1);
        assertEquals(List.of(second), TransferApi.queued(user));
    }

    /** The transfer list opened on its offline tab (pagenumber 2). */
    private static TransferActivity openOfflineTab() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class).putExtra("pagenumber", 2);
        return Robolectric.buildActivity(TransferActivity.class, open).setup().get();
    }

    private static View offlineTab(TransferActivity screen) {
        // Returns the view of the first OfflineFragment among the activity's fragments; an
        // AssertionError if there is none.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof OfflineFragment) return f.requireView();
        }
        throw new AssertionError("no offline tab");
    }

    private static RecyclerView list(TransferActivity screen) {
        return screen.findViewById(R.id.ultra_upload_list);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string. contentEquals
     * compares the characters of any CharSequence, styled text included. A match returns
     * performClick's result, and if that is false the parent loop moves on to the next sibling.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
