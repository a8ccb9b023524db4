package com.zenlavex.magnetotaku.videoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.CloudApi;
import backend.PlayApi;
import backend.State;
import backend.TestServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.player.BDCloudVideoView;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.utils.PlayUtiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 26: a video in the user's cloud drive plays in the player screen, and the server then holds
 * its play record.
 */
@RunWith(AppTestRunner.class)
public class PlayActivityTest {

    private State.User user;

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        Accounts.signIn("13800002601");
        user = TestServer.state().byPhone("13800002601");
    }

    @Test
    public void playsACloudVideo() {
        CloudApi.Node movie = CloudApi.tree(user).addFile("/", "movie.mp4", "regular", 1000, "http://127.0.0.1/movie.mp4", "", 0);

        // The files tab lists the video; playing it asks the server for its play link.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.files_lay).performClick();
        Ui.waitFor(() -> main.findViewById(R.id.files_recycle_view) != null
                && ((RecyclerView) main.findViewById(R.id.files_recycle_view)).getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.files_recycle_view)).getAdapter()).getData().size() == 1);
        RecyclerView list = main.findViewById(R.id.files_recycle_view);
        GetFilesBean.Files file = (GetFilesBean.Files) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        PlayUtiles.playVideo(file, main);
        Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, started).setup().get();
        BDCloudVideoView video = (BDCloudVideoView) ((ViewGroup) play.findViewById(R.id.view_holder)).getChildAt(0);
        Ui.waitFor(video::isPlaying);
        assertEquals("movie.mp4", ((TextView) play.findViewById(R.id.tv_top_title)).getText().toString());
        Ui.waitFor(() -> !PlayApi.records(user).isEmpty());
        assertEquals(movie.fid, PlayApi.records(user).get(0).get("fid").getAsInt());
        assertTrue(video.isPlaying());
    }
}
