package com.zenlavex.magnetotaku.ui.skeleton;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.ui.userFiles.Files;
import com.zenlavex.magnetotaku.ui.userFiles.UserFilesFragment;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.wedget.dialog.UploadMenuDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.CloudApi;
import backend.State;
import backend.TestServer;
import backend.TransferApi;

/**
 * Job 20: the header's upload button opens the upload menu; a picked local file goes through the
 * upload queue (token, transfer to the URL the server gave, cloud/add_file) into the current folder,
 * by the Baidu BOS way (the default) and by the Wangsu WCS way; the folder's page lists it once.
 */
@RunWith(AppTestRunner.class)
public class MainActivityUploadTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        UploadManager.list.clear();
    }

    @Test
    public void pickedFileIsUploadedByBos() throws Exception {
        upload("13800002001", "holiday.jpg");
    }

    @Test
    public void pickedFileIsUploadedByWcs() throws Exception {
        Cache.getCache().setUploadMethod("wangsu");
        upload("13800002002", "notes.txt");
    }

    @Test
    public void pictureUploadedIntoASubFolderIsListedOnce() throws Exception {
        String phone = "13800002003";
        Accounts.signIn(phone);
        State.User user = TestServer.state().byPhone(phone);
        CloudApi.tree(user).addDir("/", "kyoto");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).contains("kyoto"));
        Files.tap(root, "kyoto");
        Ui.waitFor(() -> Files.top(main) != root);
        UserFilesFragment folder = Files.top(main);
        // As the next upload's end can: right after the picture shows and the screen's next frame
        // lays it out, the list is refreshed again.
        View screen = main.getWindow().getDecorView();
        AtomicBoolean refreshed = new AtomicBoolean();
        Files.adapter(folder).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (!Files.names(folder).isEmpty() && !refreshed.getAndSet(true)) {
                    new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> {
                        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
                        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
                        LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                    });
                }
            }
        });

        File picked = dir.newFile("kinkakuji.jpg");
        java.nio.file.Files.write(picked.toPath(), new byte[5000]);
        main.uploadLocalFiles(List.of(picked.getPath()));
        Ui.waitFor(() -> TransferApi.stored(user, "/kyoto/", "kinkakuji.jpg") != null && UploadManager.list.isEmpty());
        long settled = System.currentTimeMillis() + 1000;
        Ui.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(List.of("kinkakuji.jpg"), Files.names(folder));
    }

    private void upload(String phone, String name) throws Exception {
        Accounts.signIn(phone);
        State.User user = TestServer.state().byPhone(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.upload_dialog_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UploadMenuDialog);

        File picked = dir.newFile(name);
        byte[] bytes = new byte[70_000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31);
        java.nio.file.Files.write(picked.toPath(), bytes);
        main.uploadLocalFiles(List.of(picked.getPath()));

        // Done when the server holds the file and the app has taken the answer off its queue.
        Ui.waitFor(() -> TransferApi.stored(user, "/", name) != null && UploadManager.list.isEmpty());
        assertArrayEquals(bytes, TransferApi.stored(user, "/", name));
    }
}
