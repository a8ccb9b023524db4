/*
 * Tests the upload menu and file uploads driven from MainActivity. tapMenu opens a menu entry by
 * calling the menu adapter's click listener. upload writes a local file, runs FilePickerActivity
 * from the intent MainActivity started for a result, and hands the picker's result back to
 * MainActivity. It then polls the test server until the file is stored and UploadManager.list is
 * empty. The subfolder test skips the picker and calls uploadLocalFiles directly. It hooks an
 * adapter observer that forces one extra list refresh, then checks that the name still appears
 * once.
 */
package com.zenlavex.magnetotaku.ui.skeleton;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.model.utilsBean.UploadMenuItem;
import com.zenlavex.magnetotaku.ui.userFiles.AddNewDiaryActivity;
import com.zenlavex.magnetotaku.ui.userFiles.AddNewLinksActivity;
import com.zenlavex.magnetotaku.ui.userFiles.UserFilesFragment;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.wedget.dialog.CreateFolderDialog;
import com.zenlavex.magnetotaku.wedget.dialog.UploadMenuDialog;
import com.zenlavex.magnetotaku.wedget.filepicker.FilePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.CloudApi;
import backend.State;
import backend.TestServer;
import backend.TransferApi;

/**
 * The header's upload menu; a local file picked in the file picker (from the menu's 文件 or
 * the empty files tab) goes through the upload queue (token, transfer to the URL the server gave,
 * cloud/add_file) into the current folder, by the Baidu BOS way (the default) and by the Wangsu WCS
 * way; the folder's page lists it once. The menu's diary, web-link and folder entries open their screens.
 */
@RunWith(AppTestRunner.class)
public class MainActivityUploadTest {

    /**
     * Runs before every test in this class, so each test starts from a new install with storage
     * permissions granted.
     */
    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        // The upload waits below count an empty list as "answer handled", so entries left in this
        // static list would distort them.
        UploadManager.list.clear();
        // The user lets the app read the phone's storage when the file picker asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    @Test
    public void pickedFileIsUploadedByBos() throws Exception {
        Accounts.signIn("13800002001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The header button shows the menu dialog, which tapMenu then reads as the newest dialog,
        // so this click must come first.
        main.findViewById(R.id.upload_dialog_btn).performClick();
        tapMenu("文件");
        // By now MainActivity must have started the picker for a result, because upload reads that
        // pending request.
        upload(main, "13800002001", "holiday.jpg");
    }

    @Test
    public void pickedFileIsUploadedByWcs() throws Exception {
        // Set before the activity is built, so the whole upload runs under the "wangsu" method.
        Cache.getCache().setUploadMethod("wangsu");
        Accounts.signIn("13800002002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second way into the picker: the files tab, then the new-file entry of its empty
        // view.
        main.findViewById(R.id.files_lay).performClick();
        // Idling the main looper runs the posted work, so the tab and its empty view exist before
        // they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.nodata_new_file_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        upload(main, "13800002002", "notes.txt");
    }

    @Test
    public void menuOpensDiaryLinkAndFolderScreens() {
        Accounts.signIn("13800002003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.upload_dialog_btn).performClick();
        tapMenu("日记");
        // getNextStartedActivity removes the intent from Robolectric's queue, so each assert sees
        // only the activity started by the tap just before it.
        assertEquals(AddNewDiaryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Each entry is tapped from a newly opened menu, so tapMenu works on the newest dialog.
        main.findViewById(R.id.upload_dialog_btn).performClick();
        tapMenu("网络收藏");
        assertEquals(AddNewLinksActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.upload_dialog_btn).performClick();
        tapMenu("文件夹");
        // Unlike the two entries above, the folder entry shows a dialog instead of starting an
        // activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CreateFolderDialog);
    }

    @Test
    public void pictureUploadedIntoASubFolderIsListedOnce() throws Exception {
        String phone = "13800002004";
        Accounts.signIn(phone);
        State.User user = TestServer.state().byPhone(phone);
        // The folder is made on the server before MainActivity starts, so the first root listing
        // already holds it.
        CloudApi.tree(user).addDir("/", "kyoto");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFilesFragment root = com.zenlavex.magnetotaku.ui.userFiles.Files.openTab(main);
        Ui.waitFor(() -> com.zenlavex.magnetotaku.ui.userFiles.Files.names(root).contains("kyoto"));
        com.zenlavex.magnetotaku.ui.userFiles.Files.tap(root, "kyoto");
        // Tapping a folder puts a new UserFilesFragment on top; once the top differs from root,
        // the subfolder page is in front.
        Ui.waitFor(() -> com.zenlavex.magnetotaku.ui.userFiles.Files.top(main) != root);
        UserFilesFragment folder = com.zenlavex.magnetotaku.ui.userFiles.Files.top(main);
        // As the next upload's end can: right after the picture shows and the screen's next frame
        // lays it out, the list is refreshed again.
        View screen = main.getWindow().getDecorView();
        // Makes the extra refresh happen once: getAndSet(true) returns false only on its first
        // call.
        AtomicBoolean refreshed = new AtomicBoolean();
        com.zenlavex.magnetotaku.ui.userFiles.Files.adapter(folder).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Skips the change events that come while the list is still empty, so the refresh
                // follows the picture's arrival.
                if (!com.zenlavex.magnetotaku.ui.userFiles.Files.names(folder).isEmpty() && !refreshed.getAndSet(true)) {
                    // postAtFrontOfQueue runs the block before any other queued main-thread work,
                    // right after this change.
                    new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> {
                        // Measures at the window's exact current size and then lays out, so the
                        // RecyclerView places the new row as a drawn frame would.
                        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
                        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
                        // LiveData's setValue delivers to active observers at once on the main
                        // thread, so the reload starts inside this same block.
                        LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                    });
                }
            }
        });

        File picked = new File(Environment.getExternalStorageDirectory(), "kinkakuji.jpg");
        picked.getParentFile().mkdirs();
        // Only the name matters here, so 5000 zero bytes are enough.
        Files.write(picked.toPath(), new byte[5000]);
        // Goes around the picker; the path goes into the folder page that is open now.
        main.uploadLocalFiles(List.of(picked.getPath()));
        // The server must hold the file under "/kyoto/", not "/", which shows the upload went to
        // the open folder.
        Ui.waitFor(() -> TransferApi.stored(user, "/kyoto/", "kinkakuji.jpg") != null && UploadManager.list.isEmpty());
        // A condition that depends only on the clock makes waitFor let one second pass, so a late
        // reload can finish before the count.
        long settled = System.currentTimeMillis() + 1000;
        Ui.waitFor(() -> System.currentTimeMillis() > settled);
        // Exactly one name: the forced refresh adding the row a second time would give a list of
        // two.
        assertEquals(List.of("kinkakuji.jpg"), com.zenlavex.magnetotaku.ui.userFiles.Files.names(folder));
    }

    /** Taps the entry of that name in the upload menu that is open. */
    @SuppressWarnings("unchecked")
    private static void tapMenu(String name) {
        // The cast fails with ClassCastException if some other dialog was shown after the menu.
        UploadMenuDialog menu = (UploadMenuDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.menu_recycle_view);
        BaseQuickAdapter<UploadMenuItem, ?> adapter = (BaseQuickAdapter<UploadMenuItem, ?>) items.getAdapter();
        // The loop has no break, so every entry with that name is clicked; a name with no match
        // clicks nothing and does not fail.
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Calls the adapter's listener with position i directly, instead of touching the row
            // view.
            if (name.equals(adapter.getData().get(i).getItemName())) adapter.getOnItemClickListener().onItemClick(adapter, items, i);
        }
    }

    /** Picks a new file in the file picker that the main screen started, and waits for its upload. */
    private void upload(MainActivity main, String phone, String name) throws Exception {
        State.User user = TestServer.state().byPhone(phone);
        File picked = new File(Environment.getExternalStorageDirectory(), name);
        picked.getParentFile().mkdirs();
        // Non-uniform content: byte i is i*31 cut to 8 bits, e.g. i = 9 gives 279, stored as 23.
        // Shifted or dropped chunks then fail the comparison at the end.
        byte[] bytes = new byte[70_000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31);
        Files.write(picked.toPath(), bytes);

        // The same intent must be passed to receiveResult below, so that MainActivity matches the
        // result to its request.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, open).setup().get();
        // The user taps the file's row, which the list shows on screen.
        RecyclerView rows = picker.findViewById(R.id.rv_list_file_picker);
        BaseQuickAdapter<File, ?> adapter = (BaseQuickAdapter<File, ?>) rows.getAdapter();
        // findViewByPosition returns null if the row is not laid out, and indexOf returns -1 if
        // the picker does not list the file.
        View row = rows.getLayoutManager().findViewByPosition(adapter.getData().indexOf(picked));
        Ui.tap(row);
        picker.findViewById(R.id.btn_confirm_file_picker).performClick();
        ShadowActivity shadow = shadowOf(picker);
        // The picker's result must carry exactly the one picked path under PATHS.
        assertEquals(List.of(picked.getPath()), shadow.getResultIntent().getStringArrayListExtra(FilePickerActivity.PATHS));
        // Delivers the picker's result to MainActivity as the answer to its request, which is what
        // starts the upload.
        shadowOf(main).receiveResult(open, shadow.getResultCode(), shadow.getResultIntent());

        // Done when the server holds the file and the app has taken the answer off its queue.
        Ui.waitFor(() -> TransferApi.stored(user, "/", name) != null && UploadManager.list.isEmpty());
        // The server's copy must equal the written bytes.
        assertArrayEquals(bytes, TransferApi.stored(user, "/", name));
    }
}
