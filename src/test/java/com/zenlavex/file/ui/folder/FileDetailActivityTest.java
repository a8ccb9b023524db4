/*
 * Robolectric tests of FileDetailActivity against the shared test server. Each test starts from a
 * new install, signs in, and seeds that user's cloud tree through CloudApi. It then opens the
 * activity with the route's path and name extras and polls with Ui.waitFor until the adapter holds
 * the expected rows, since answers arrive asynchronously. names reads filenames from the adapter's
 * data, not from drawn rows. The tests then drive the screen through its bindings and listeners,
 * and check the list, the latest toast or the next started activity.
 */
package com.zenlavex.file.ui.folder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.CloudApi;
import backend.State;
import backend.TestServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.zenlavex.common.model.FileListDetail;
import com.zenlavex.common.router.ARouterFile;
import com.zenlavex.file.R;
import com.zenlavex.file.ui.view.ReNameDialog;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * In the file module's folder screen (/file/detail): a folder opened from the
 * file lists shows its own files in the server's order, and a rename to a name the drive refuses
 * shows the app's error.
 */
@RunWith(AppTestRunner.class)
public class FileDetailActivityTest {

    /**
     * The server-side record of the signed-in account, looked up again before each test, so every
     * tree change in a test lands in the files that account's screen loads.
     */
    private State.User user;

    @Before
    public void signIn() throws Exception {
        Accounts.newInstall();
        Accounts.signIn("13800001301");
        // The lookup uses the same phone number as signIn, so it only finds the account once the
        // sign-in has reached the server.
        user = TestServer.state().byPhone("13800001301");
    }

    /** Opens a folder with the extras of its route (/file/detail), as the file lists do. */
    private FileDetailActivity open(String path, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDetailActivity.class)
                .putExtra(ARouterFile.BUNDLE_KEY_FILE_PATH, path)
                .putExtra(ARouterFile.BUNDLE_KEY_FILE_NAME, name);
        // setup() drives the activity through create, start and resume before returning, so its
        // first list request is already sent; its rows arrive later, which is why every caller
        // waits.
        return Robolectric.buildActivity(FileDetailActivity.class, intent).setup().get();
    }

    private static List<String> names(FileDetailActivity activity) {
        List<String> out = new ArrayList<>();
        // Each data entry is cast to FileListDetail, so the adapter must hold only file rows here;
        // any other row type would throw ClassCastException.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.binding.rlvFileVedio.getAdapter();
        for (Object o : adapter.getData()) {
            out.add(((FileListDetail) o).getFilename());
        }
        return out;
    }

    @Test
    public void folderListsItsFilesInTheChosenOrder() {
        // root.txt sits outside /Films/, so a count of 2 shows that only the opened folder's files
        // are listed. b.mkv is added before a.mp4, so the expected a-then-b order cannot come from
        // insertion order.
        CloudApi.tree(user).addDir("/", "Films");
        CloudApi.tree(user).addFile("/Films/", "b.mkv", "regular", 500, "", "", 0);
        CloudApi.tree(user).addFile("/Films/", "a.mp4", "regular", 900, "", "", 0);
        CloudApi.tree(user).addFile("/", "root.txt", "regular", 10, "", "", 0);

        FileDetailActivity activity = open("/Films/", "Films");
        Ui.waitFor(() -> names(activity).size() == 2);
        assertEquals(Arrays.asList("a.mp4", "b.mkv"), names(activity));
        // The list asks for its next page on its own, and its answer sets the offset that a request
        // sent with it reads: the sort is chosen once that page has come (none left), as a user would.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.binding.rlvFileVedio.getAdapter();
        Ui.waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);

        activity.binding.fsvFileVideo.performClick();
        // The sort popup's size entry orders by size: b.mkv (500) comes before a.mp4 (900), the
        // reverse of the first order.
        activity.getFileSortPop().getBinding().llPopFileSize.performClick();
        // The first name is checked as well as the count, because the old two-row list already has
        // size 2 and would pass a count-only wait.
        Ui.waitFor(() -> names(activity).size() == 2 && names(activity).get(0).equals("b.mkv"));
        assertEquals(Arrays.asList("b.mkv", "a.mp4"), names(activity));
    }

    @Test
    public void renameToABadNameShowsTheAppsError() {
        CloudApi.tree(user).addDir("/", "Docs");
        CloudApi.tree(user).addFile("/Docs/", "plan.txt", "regular", 10, "", "", 0);

        FileDetailActivity activity = open("/Docs/", "Docs");
        Ui.waitFor(() -> names(activity).size() == 1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.binding.rlvFileVedio.getAdapter();
        View row = new View(activity);
        // A long press and then a tap on row 0 select the file as a user would, before the edit
        // bar's rename is pressed. The listeners get a new, unattached View as the row and act on
        // position 0.
        adapter.getOnItemLongClickListener().onItemLongClick(adapter, row, 0);
        adapter.getOnItemClickListener().onItemClick(adapter, row, 0);
        activity.binding.fevFileVideo.getBinding().llFileRename.performClick();

        // The cast expects the rename tap to have opened a ReNameDialog as the latest dialog.
        ReNameDialog dialog = (ReNameDialog) ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.et_rename);
        edit.setText("plan:2");
        dialog.findViewById(R.id.btn_rename_confirm).performClick();

        Ui.waitFor(() -> "文件名不合规，请重新输入！".equals(ShadowToast.getTextOfLatestToast()));
        // Once the error toast shows, the list must still hold the old name, so a refused rename
        // leaves the row unchanged.
        assertEquals(Arrays.asList("plan.txt"), names(activity));
    }

    @Test
    public void folderTappedBeforeStorageAccessOpensOnceGranted() {
        CloudApi.tree(user).addDir("/", "Series");
        CloudApi.tree(user).addDir("/Series/", "Old");

        FileDetailActivity activity = open("/Series/", "Series");
        Ui.waitFor(() -> names(activity).size() == 1);
        // The phone has storage but no all-files access yet: the tap asks for storage, and the user
        // grants what it asks.
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        // MODE_DEFAULT leaves all-files access ungranted while external storage exists, so the tap
        // has to go through the storage request.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        // These are the media read permissions granted up front, so the storage request finds them
        // already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.binding.rlvFileVedio.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, new View(activity), 0);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FileDetailActivity.class.getName(), next.getComponent().getClassName());
        // The child folder's path is the parent path, the child's name and a slash: "/Series/" +
        // "Old" + "/" gives "/Series/Old/".
        assertEquals("/Series/Old/", next.getStringExtra(ARouterFile.BUNDLE_KEY_FILE_PATH));
    }
}
