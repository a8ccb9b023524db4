package com.zenlavex.magnetotaku.videoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.CloudApi;
import backend.PayApi;
import backend.PlayApi;
import backend.State;
import backend.TestServer;
import backend.ToolsApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.player.BDCloudVideoView;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.utils.PlayUtiles;
import com.zenlavex.magnetotaku.videoPlayer.svip.SvipLoadingManager;
import com.zenlavex.magnetotaku.videoPlayer.miaopush.MiaoPanelActivity;
import com.wasu.dlna.WasuDlnaManager;
import com.wasu.dlna.bean.PlayPositionResponse;
import com.wasu.dlna.listener.GetPlayPositionListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * Playback (jobs 26-30): a video in the user's cloud drive plays in the player screen, and the
 * server then holds its play record; its options, its problem report, casting and the SVIP offer.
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

    /** Job 26: the video plays and the server holds its play record. */
    @Test
    public void playsACloudVideo() {
        CloudApi.Node movie = CloudApi.tree(user).addFile("/", "movie26.mp4", "regular", 1000, "http://127.0.0.1/movie.mp4", "", 0);

        PlayActivity play = open("movie26.mp4");
        BDCloudVideoView video = video(play);
        Ui.waitFor(video::isPlaying);
        assertEquals("movie26.mp4", ((TextView) play.findViewById(R.id.tv_top_title)).getText().toString());
        Ui.waitFor(() -> PlayApi.records(user).stream().anyMatch(r -> r.get("fid").getAsInt() == movie.fid));
        assertTrue(video.isPlaying());
    }

    /** Job 27: a speed picked in the speed options plays the video at that speed. */
    @Test
    public void playsAtTheChosenSpeed() {
        CloudApi.tree(user).addFile("/", "movie27.mp4", "regular", 1000, "http://127.0.0.1/movie.mp4", "", 0);
        PlayActivity play = open("movie27.mp4");
        BDCloudVideoView video = video(play);
        Ui.waitFor(video::isPlaying);

        play.findViewById(R.id.speed).performClick();
        Dialog speeds = ShadowDialog.getLatestDialog();
        tapRow(speeds.findViewById(R.id.speed_recycle_view), 2);

        assertEquals("2.0X", ((TextView) play.findViewById(R.id.speed)).getText().toString());
        int before = video.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(20000, video.getCurrentPosition() - before);
    }

    /** Job 27: the options of a file played from its link offer the loop modes, and no hiding. */
    @Test
    public void linkedFileOptionsOfferLoopModes() {
        CloudApi.tree(user).addFile("/", "movie27b.mp4", "regular", 1000, "http://127.0.0.1/movie.mp4", "", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.files_lay).performClick();
        Ui.waitFor(() -> main.findViewById(R.id.files_recycle_view) != null && file(main, "movie27b.mp4") != null);
        RecyclerView files = main.findViewById(R.id.files_recycle_view);
        tapRow(files, ((BaseQuickAdapter<?, ?>) files.getAdapter()).getData().indexOf(file(main, "movie27b.mp4")));
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        play.findViewById(R.id.more_menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, menu.findViewById(R.id.lay3).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.lay5).getVisibility());
    }

    /** Job 28: a problem reported from the player reaches the server's statistics. */
    @Test
    public void reportsAPlaybackProblem() {
        CloudApi.tree(user).addFile("/", "movie28.mp4", "regular", 1000, "http://127.0.0.1/movie.mp4", "", 0);
        PlayActivity play = open("movie28.mp4");

        play.findViewById(R.id.play_feedback).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        tapRow(report.findViewById(R.id.feed_back_recycle), 1);
        report.findViewById(R.id.dlg_alert_ok).performClick();

        Ui.waitFor(() -> ToolsApi.collected(TestServer.state()).stream().anyMatch(r -> r.has("data_type")
                && "player_feedback".equals(r.get("data_type").getAsString()) && "player_error".equals(r.get("status").getAsString())));
        assertFalse(report.isShowing());
    }

    /** Job 29: the video cast from the player to the TV the DLNA panel finds plays there. */
    @Test
    public void castsToATv() {
        CloudApi.Node movie = CloudApi.tree(user).addFile("/", "movie29.mp4", "regular", 1000, "http://127.0.0.1/movie.mp4", "", 0);
        PlayActivity play = open("movie29.mp4");
        BDCloudVideoView video = video(play);
        Ui.waitFor(video::isPlaying);

        play.findViewById(R.id.play_push).performClick();
        RecyclerView tvs = ShadowDialog.getLatestDialog().findViewById(R.id.push_recycle_view);
        Ui.waitFor(() -> tvs.getAdapter().getItemCount() == 1);
        tapRow(tvs, 0);
        Ui.waitFor(() -> shadowOf(play).peekNextStartedActivity() != null);
        MiaoPanelActivity panel = Robolectric.buildActivity(MiaoPanelActivity.class, shadowOf(play).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("00:00:03", ((TextView) panel.findViewById(R.id.position_time)).getText().toString());
        assertFalse(video.isPlaying());
        String[] onTv = new String[1];
        WasuDlnaManager.getInstance().getWasuDlnaController().getPlayPosition(new GetPlayPositionListener() {
            @Override
            public void onGetPlayPositionSuccess(PlayPositionResponse response) {
            }

            @Override
            public void onReceivedPlayPosition(PlayPositionResponse response) {
                onTv[0] = response.getResponse().getTrackURI();
            }

            @Override
            public void onGetPlayPositionFailed(PlayPositionResponse response) {
            }
        });
        assertEquals(movie.url, onTv[0]);
    }

    /** Job 30: the player's SVIP offer lists its privileges; paying orders its package, which stays unpaid. */
    @Test
    public void upgradesToSvipFromThePlayer() {
        CloudApi.tree(user).addFile("/", "movie30.mp4", "regular", 1000, "http://127.0.0.1/movie.mp4", "", 0);
        PlayActivity play = open("movie30.mp4");

        play.findViewById(R.id.svip_tips_btn).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        RecyclerView privileges = offer.findViewById(R.id.up_recycle_view);
        Ui.waitFor(() -> privileges.getAdapter().getItemCount() == 3);
        offer.findViewById(R.id.button_text).performClick();

        Ui.waitFor(() -> PayNewUtils.INSTANCE.getPayFailDialog() != null && PayNewUtils.INSTANCE.getPayFailDialog().isShowing());
        List<PayApi.Order> orders = PayApi.orders(TestServer.state(), user);
        assertEquals(1, orders.size());
        assertEquals(201, orders.get(0).pkgId);
        assertEquals(3000, orders.get(0).cents);
        assertFalse(orders.get(0).paid);
        assertFalse(SvipLoadingManager.INSTANCE.isSvip());
    }

    /** Plays the file named name in the files tab as the app plays a video, and opens the player it starts. */
    private static PlayActivity open(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.files_lay).performClick();
        Ui.waitFor(() -> main.findViewById(R.id.files_recycle_view) != null
                && ((RecyclerView) main.findViewById(R.id.files_recycle_view)).getAdapter() instanceof BaseQuickAdapter
                && file(main, name) != null);
        GetFilesBean.Files file = file(main, name);
        PlayUtiles.playVideo(file, main);
        Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PlayActivity.class, started).setup().get();
    }

    private static GetFilesBean.Files file(MainActivity main, String name) {
        RecyclerView list = main.findViewById(R.id.files_recycle_view);
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (((GetFilesBean.Files) o).getFilename().equals(name)) return (GetFilesBean.Files) o;
        }
        return null;
    }

    private static BDCloudVideoView video(PlayActivity play) {
        return (BDCloudVideoView) ((ViewGroup) play.findViewById(R.id.view_holder)).getChildAt(0);
    }

    private static void tapRow(RecyclerView rows, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, rows, position);
    }
}
