package com.zenlavex.magnetotaku.ui.skeleton;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.wedget.dialog.UploadMenuDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.State;
import backend.TestServer;
import backend.TransferApi;

/**
 * Job 20: the header's upload button opens the upload menu; a picked local file goes through the
 * upload queue (token, transfer to the URL the server gave, cloud/add_file) into the current folder,
 * by the Baidu BOS way (the default) and by the Wangsu WCS way.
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

    private void upload(String phone, String name) throws Exception {
        Accounts.signIn(phone);
        State.User user = TestServer.state().byPhone(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.upload_dialog_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UploadMenuDialog);

        File picked = dir.newFile(name);
        byte[] bytes = new byte[70_000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31);
        Files.write(picked.toPath(), bytes);
        main.uploadLocalFiles(List.of(picked.getPath()));

        // Done when the server holds the file and the app has taken the answer off its queue.
        Ui.waitFor(() -> TransferApi.stored(user, "/", name) != null && UploadManager.list.isEmpty());
        assertArrayEquals(bytes, TransferApi.stored(user, "/", name));
    }
}
