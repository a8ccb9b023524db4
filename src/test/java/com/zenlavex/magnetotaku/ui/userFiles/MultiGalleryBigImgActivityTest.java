/*
 * Uploads a picture through the files tab as a user does, waits for the listed row and the
 * server's playable answer, then taps the row. The first test checks that the preview intent
 * carries the row's URL and that the preview shows one page of one. The second test allows storage
 * access and taps the save button six times. It expects the save-done toast after each tap.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.wedget.IvGalleryBigImg.GalleryViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Tapping an uploaded picture in the files tab opens the picture preview on that picture.
 */
@RunWith(AppTestRunner.class)
public class MultiGalleryBigImgActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        // Files.upload waits for this static queue to be empty, so entries left over from another
        // test would keep it from ever returning.
        UploadManager.list.clear();
    }

    @Test
    public void opensThePictureTapped() throws Exception {
        Accounts.signIn("13800001502");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 3000 zero bytes are written to the shadowed shared storage, then picked through the
        // header's upload menu and the file picker.
        Files.upload(main, Files.onPhone("koi-pond.jpg", new byte[3000]));
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).size() == 1);
        // The server holds the stored picture whole, so its playable answer lets the tap open it.
        Files.waitForPlayable(1);
        Files.tap(root, "koi-pond.jpg");

        // The preview is read from the application's shadow rather than from MainActivity's list
        // of started screens.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MultiGalleryBigImgActivity.class.getName(), started.getComponent().getClassName());
        // The picture is the only row, so data index 0 is the tapped file. Its URL must be the
        // value passed as the current path.
        String url = ((GetFilesBean.Files) Files.adapter(root).getData().get(0)).getUrl();
        assertEquals(url, started.getStringExtra(MultiGalleryBigImgActivity.BUNDLE_KEY_CURRENT_PATH));
        MultiGalleryBigImgActivity preview = Robolectric.buildActivity(MultiGalleryBigImgActivity.class, started).setup().get();
        // A folder holding one picture gives the pager one page, and the index label reads 1/1.
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.activity_big_img_page_idx)).getText().toString());
        assertEquals(1, ((GalleryViewPager) preview.findViewById(R.id.activity_big_img_pager)).getAdapter().getCount());
    }

    @Test
    public void savesThePictureToThePhoneEachTime() throws Exception {
        Accounts.signIn("13800001503");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Files.upload(main, Files.onPhone("koi-pond.jpg", new byte[3000]));
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).size() == 1);
        Files.waitForPlayable(1);
        Files.tap(root, "koi-pond.jpg");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MultiGalleryBigImgActivity preview = Robolectric.buildActivity(MultiGalleryBigImgActivity.class, started).setup().get();
        // Storage is marked mounted, and external storage management is allowed for the app's uid,
        // before any save runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The expected toast is the resource string filled with the public Pictures directory
        // followed by a slash.
        String done = app.getString(R.string.activity_gallery_big_browse_save_local_done,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/");

        // Six saves in a row: each one is written and told, however many came before it.
        for (int i = 0; i < 6; i++) {
            // The toast count is taken before each tap, so the wait ends only on a new toast and
            // not on the previous save's toast.
            int shown = ShadowToast.shownToastCount();
            Ui.tap(preview.findViewById(R.id.activity_big_img_btn3));
            Ui.waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals(done, ShadowToast.getTextOfLatestToast());
        }
    }
}
