/*
 * Types five buffer and cache values into the player tuning page and saves them. It then checks
 * that the ConstantVideo singleton and a newly opened page both show those values. ConstantVideo
 * is process-wide state that other tests can see, so the old values are captured first and put
 * back in finally, even when an assertion fails.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.zenlavex.common.constant.ConstantVideo;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The player tuning page saves the typed buffer and cache values into ConstantVideo, which
 * keeps them for the running process only (nothing is written to storage).
 */
@RunWith(AppTestRunner.class)
public class VideoSettingActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void savesTheTypedBufferValues() {
        // The snapshot order matches fields, typed and the restore indices below.
        int[] before = {ConstantVideo.INSTANCE.getMaxTanceDuration(), ConstantVideo.INSTANCE.getMaxTanceBytes(),
                ConstantVideo.INSTANCE.getMaxCache(), ConstantVideo.INSTANCE.getStartPlayBytes(), ConstantVideo.INSTANCE.getStartPlayDuration()};
        // fields and typed are parallel: fields[i] receives typed[i]. For example, index 1 is
        // tv_max_data with "8388608", which is read back through getMaxTanceBytes.
        int[] fields = {R.id.tv_max_tance, R.id.tv_max_data, R.id.tv_max_cache, R.id.tv_start_play, R.id.tv_start_play_time};
        String[] typed = {"20000", "8388608", "33554432", "262144", "500"};
        try {
            VideoSettingActivity page = Robolectric.buildActivity(VideoSettingActivity.class).setup().get();
            for (int i = 0; i < fields.length; i++) ((EditText) page.findViewById(fields[i])).setText(typed[i]);
            // No wait follows, so the toast and the new values must be in place as soon as the
            // click returns.
            page.findViewById(R.id.btn_save).performClick();

            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            assertEquals(20000, ConstantVideo.INSTANCE.getMaxTanceDuration());
            assertEquals(8388608, ConstantVideo.INSTANCE.getMaxTanceBytes());
            assertEquals(33554432, ConstantVideo.INSTANCE.getMaxCache());
            assertEquals(262144, ConstantVideo.INSTANCE.getStartPlayBytes());
            assertEquals(500, ConstantVideo.INSTANCE.getStartPlayDuration());
            // A second page instance has its own views, so matching texts there show the values
            // come from ConstantVideo, not from the first page's fields.
            VideoSettingActivity reopened = Robolectric.buildActivity(VideoSettingActivity.class).setup().get();
            for (int i = 0; i < fields.length; i++) {
                assertEquals(typed[i], ((EditText) reopened.findViewById(fields[i])).getText().toString());
            }
        } finally {
            // The restore order mirrors the snapshot array; a wrong index would leak a changed
            // value into later tests.
            ConstantVideo.INSTANCE.setMaxTanceDuration(before[0]);
            ConstantVideo.INSTANCE.setMaxTanceBytes(before[1]);
            ConstantVideo.INSTANCE.setMaxCache(before[2]);
            ConstantVideo.INSTANCE.setStartPlayBytes(before[3]);
            ConstantVideo.INSTANCE.setStartPlayDuration(before[4]);
        }
    }
}
