package com.zenlavex.magnetotaku.ui.userFiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.CloudApi;
import backend.State;
import backend.TestServer;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.wedget.IvGalleryBigImg.GalleryViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 15: tapping a picture in the files tab opens the picture preview on that picture.
 */
@RunWith(AppTestRunner.class)
public class MultiGalleryBigImgActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void opensThePictureTapped() {
        Accounts.signIn("13800001502");
        State.User user = TestServer.state().byPhone("13800001502");
        String url = "http://127.0.0.1/beach.jpg";
        CloudApi.tree(user).addFile("/", "beach.jpg", "regular", 300, url, "", 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFilesFragment root = Files.openTab(main);
        Ui.waitFor(() -> Files.names(root).size() == 1);
        Files.tap(root, "beach.jpg");

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MultiGalleryBigImgActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra(MultiGalleryBigImgActivity.BUNDLE_KEY_CURRENT_PATH));
        MultiGalleryBigImgActivity preview = Robolectric.buildActivity(MultiGalleryBigImgActivity.class, started).setup().get();
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.activity_big_img_page_idx)).getText().toString());
        assertEquals(1, ((GalleryViewPager) preview.findViewById(R.id.activity_big_img_pager)).getAdapter().getCount());
    }
}
