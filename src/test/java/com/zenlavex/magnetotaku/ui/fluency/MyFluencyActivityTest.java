package com.zenlavex.magnetotaku.ui.fluency;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerRep;
import com.zenlavex.magnetotaku.webplayer.CommitFluencyPlayVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Job 39: a video saved to the cloud from the fluency player is listed in My fluency list
 * (/fluency/list) and deleted from its menu.
 */
@RunWith(AppTestRunner.class)
public class MyFluencyActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void listsASavedPlayAndDeletesIt() throws Exception {
        Accounts.signIn("13800003901");
        // The player's "save to cloud" sends this commit.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> new FluencyPlayerRep().commitFluencyPlay(
                new CommitFluencyPlayVO("一部影片", "一部影片", "第1集", "1", "v1", "http://127.0.0.1/web/video.html",
                        "http://127.0.0.1/web/video.m3u8", "lcb1", "lcb/commit_lcb_play"), cont));

        MyFluencyActivity activity = Robolectric.buildActivity(MyFluencyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.collect_recycle_view);
        // The list holds the one play; its load-more footer follows the row.
        Ui.waitFor(() -> ((FluencyAdapter) list.getAdapter()).getData().size() == 1 && list.getChildCount() > 1);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.filename)).getText().toString().contains("一部影片"));

        list.getChildAt(0).findViewById(R.id.more_lay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_lay).performClick();
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 0);
        String left = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                new FluencyPlayerRep().fluencyCount(cont));
        assertTrue(left, left.contains("\"save_num\":0"));
    }
}
