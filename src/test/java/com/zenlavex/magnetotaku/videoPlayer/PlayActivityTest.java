package com.zenlavex.magnetotaku.videoPlayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.CloudApi;
import backend.PayApi;
import backend.PlayApi;
import backend.State;
import backend.TestServer;
import backend.ToolsApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.common.constant.ConstantVideo;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.utilsBean.DownLoadInfoBean;
import com.zenlavex.magnetotaku.player.BDCloudVideoView;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.ui.transfer.TransferActivity;
import com.zenlavex.magnetotaku.ui.userCenter.VideoSettingActivity;
import com.zenlavex.magnetotaku.ui.web.WebVipActivity;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.videoPlayer.svip.SvipLoadingManager;
import com.zenlavex.magnetotaku.videoPlayer.miaopush.MiaoPanelActivity;
import com.zenlavex.magnetotaku.wedget.dialog.VideoPlayAdDialog;
import com.wasu.dlna.WasuDlnaManager;
import com.wasu.dlna.bean.PlayPositionResponse;
import com.wasu.dlna.listener.GetPlayPositionListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Playback: a video in the user's cloud drive plays in the player screen, and the
 * server then holds its play record; its options, its problem report, casting, the SVIP offer and the tuned buffers.
 */
@RunWith(AppTestRunner.class)
public class PlayActivityTest {

    private State.User user;
    /** The site that serves a test's video, made by serve. */
    private HttpServer site;

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        Accounts.signIn("13800002601");
        user = TestServer.state().byPhone("13800002601");
    }

    /**
     * The video plays, the server holds its play record, collecting from the player collects that file;
     * the seek bar shows the duration of the mp4's header, dragging it moves the video, which then plays to its end.
     */
    @Test
    public void playsACloudVideo() throws Exception {
        // 10 minutes: 360000 units of 1/600 s.
        ByteBuffer mp4 = ByteBuffer.allocate(16 + 8 + 108);
        mp4.putInt(16).put("ftypisom".getBytes()).putInt(0x200);
        mp4.putInt(8 + 108).put("moov".getBytes()).putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(600).putInt(360_000);
        CloudApi.Node movie = CloudApi.tree(user).addFile("/", "movie26.mp4", "regular", 1000, serve("movie.mp4", mp4.array()), "", 0);

        PlayActivity play = open("movie26.mp4");
        BDCloudVideoView video = video(play);
        Ui.waitFor(video::isPlaying);
        assertEquals("movie26.mp4", ((TextView) play.findViewById(R.id.tv_top_title)).getText().toString());
        Ui.waitFor(() -> PlayApi.records(user).stream().anyMatch(r -> r.get("fid").getAsInt() == movie.fid));
        assertTrue(video.isPlaying());
        play.findViewById(R.id.play_collect).performClick();
        Ui.waitFor(() -> movie.collected);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SeekBar bar = play.findViewById(R.id.app_video_seekBar);
        assertEquals(600_000, bar.getMax());
        assertEquals("10:00", ((TextView) play.findViewById(R.id.app_video_endTime)).getText().toString());
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(598_000);
        drag.onStopTrackingTouch(bar);
        assertEquals(598_000, video.getCurrentPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(video.isPlayComplete());
        assertEquals(600_000, bar.getProgress());
    }

    /** A video played from an m3u8 playlist (a streamed play address) lasts as long as its segments together. */
    @Test
    public void playsAPlaylistOfItsDuration() throws Exception {
        String playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nseg0.ts\n#EXTINF:9.5,\nseg1.ts\n#EXT-X-ENDLIST\n";
        CloudApi.tree(user).addFile("/", "show26.mp4", "regular", 1000, serve("show.m3u8", playlist.getBytes()), "", 0);

        PlayActivity play = open("show26.mp4");
        Ui.waitFor(video(play)::isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(19_500, ((SeekBar) play.findViewById(R.id.app_video_seekBar)).getMax());
    }

    /** A speed picked in the speed options plays the video at that speed. */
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

    /**
     * The lock hides the controls until tapped again, picture-in-picture keeps the video playing,
     * the VIP button opens the VIP page, a pause shows the play ad dialog when ads are on, and next plays
     * the next video the user uploaded into the folder in a new player screen.
     */
    @Test
    public void controlsOfThePlayer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String name : new String[]{"a27.mp4", "b27.mp4"}) {
            com.zenlavex.magnetotaku.ui.userFiles.Files.upload(main, com.zenlavex.magnetotaku.ui.userFiles.Files.onPhone(name, name.getBytes()));
        }
        PlayActivity play = open("b27.mp4"); // the files tab lists the newest first
        BDCloudVideoView video = video(play);
        Ui.waitFor(video::isPlaying);

        play.findViewById(R.id.lock_btn).performClick();
        assertFalse(play.findViewById(R.id.app_video_play).isShown());
        play.findViewById(R.id.lock_btn).performClick();
        assertTrue(play.findViewById(R.id.app_video_play).isShown());

        play.findViewById(R.id.play_pip).performClick();
        assertTrue(play.isInPictureInPictureMode());
        assertTrue(video.isPlaying());

        play.findViewById(R.id.app_video_to_vip_center).performClick();
        assertEquals(WebVipActivity.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());

        Cache.getCache().setIsShowAd(true); // the server's switch; the settings' one is on by default
        play.findViewById(R.id.app_video_play).performClick();
        assertFalse(video.isPlaying());
        assertTrue(ShadowDialog.getLatestDialog() instanceof VideoPlayAdDialog);

        play.findViewById(R.id.app_video_next).performClick();
        Ui.waitFor(() -> shadowOf(play).peekNextStartedActivity() != null);
        Intent next = shadowOf(play).getNextStartedActivity();
        assertEquals("a27.mp4", ((GetFilesBean.Files) next.getSerializableExtra("fileInfo")).getFilename());
        assertTrue(play.isFinishing());
    }

    /** The options of a file played from its link offer the loop modes, and no hiding. */
    @Test
    public void linkedFileOptionsOfferLoopModes() {
        CloudApi.tree(user).addFile("/", "movie27b.mp4", "regular", 1000, "http://127.0.0.1/movie.mp4", "", 0).fromLink = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.files_lay).performClick();
        Ui.waitFor(() -> main.findViewById(R.id.files_recycle_view) != null && file(main, "movie27b.mp4") != null);
        RecyclerView files = main.findViewById(R.id.files_recycle_view);
        tapRow(files, ((BaseQuickAdapter<?, ?>) files.getAdapter()).getData().indexOf(file(main, "movie27b.mp4")));
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        play.findViewById(R.id.more_menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertFalse(menu.findViewById(R.id.play_home_hide).isShown());
        assertTrue(menu.findViewById(R.id.play_loop_mode_recycle_view).isShown());
    }

    /** A problem reported from the player reaches the server's statistics. */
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

    /**
     * The video cast from the player to the TV the DLNA panel finds plays there; a downloaded
     * video goes to the TV as the phone's address of the file, which serves the file's bytes.
     */
    @Test
    public void castsToATv() throws Exception {
        CloudApi.Node movie = CloudApi.tree(user).addFile("/", "movie29.mp4", "regular", 1000, "http://127.0.0.1/movie.mp4", "", 0);
        PlayActivity play = open("movie29.mp4");
        BDCloudVideoView video = video(play);
        Ui.waitFor(video::isPlaying);

        MiaoPanelActivity panel = cast(play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("00:00:03", ((TextView) panel.findViewById(R.id.position_time)).getText().toString());
        assertEquals(WasuDlnaManager.STAND_IN_TV, ((TextView) panel.findViewById(R.id.device_name)).getText().toString());
        assertFalse(video.isPlaying());
        assertEquals(movie.url, onTv());

        byte[] clip = "the downloaded video".getBytes();
        ShadowEnvironment.addExternalDir("sdcard");
        Files.write(Paths.get(DownLoadManager.getDownPath("clip29.mp4")), clip);
        DownLoadManager.insertOrReplace(1, (long) clip.length, (long) clip.length, 0, new DownLoadInfoBean("clip29.mp4", "", "", 0,
                (long) clip.length, new ArrayList<>(), "", true, "", "", "", 0, 0, 0, "", false), -3);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Intent downloads = new Intent(app, TransferActivity.class).putExtra("pagenumber", 1);
        TransferActivity transfers = Robolectric.buildActivity(TransferActivity.class, downloads).setup().get();
        RecyclerView finished = transfers.findViewById(R.id.recycle_view_finish);
        Ui.waitFor(() -> finished.getChildCount() == 1);
        finished.getChildAt(0).findViewById(R.id.list_item_lay).performClick();
        MiaoPanelActivity localPanel = cast(Robolectric.buildActivity(PlayActivity.class, shadowOf(transfers).getNextStartedActivity()).setup().get());
        URI local = URI.create(onTv());
        assertEquals(8192, local.getPort());
        try (InputStream in = new URL("http://127.0.0.1:8192" + local.getRawPath()).openStream()) {
            assertArrayEquals(clip, in.readAllBytes());
        }

        // Switching the TV from the panel sends the new one the phone's address of the file again.
        localPanel.findViewById(R.id.push_change_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_alert_ok).performClick();
        RecyclerView tvs = ShadowDialog.getLatestDialog().findViewById(R.id.push_recycle_view);
        Ui.waitFor(() -> tvs.getAdapter().getItemCount() == 1);
        tapRow(tvs, 0);
        Ui.waitFor(() -> onTv() != null);
        assertEquals(local.toString(), onTv());
    }

    /** A buffer value typed on the player tuning page reaches the cloud player. */
    @Test
    public void playsWithTheTunedBuffers() throws Exception {
        CloudApi.tree(user).addFile("/", "movie31.mp4", "regular", 1000, "http://127.0.0.1/movie.mp4", "", 0);
        int before = ConstantVideo.INSTANCE.getMaxTanceDuration();
        try {
            VideoSettingActivity page = Robolectric.buildActivity(VideoSettingActivity.class).setup().get();
            ((EditText) page.findViewById(R.id.tv_max_tance)).setText("20000");
            page.findViewById(R.id.btn_save).performClick();

            PlayActivity play = open("movie31.mp4");
            assertEquals(20000, ((int[]) field("mPlayParams").get(video(play)))[1]);
        } finally {
            ConstantVideo.INSTANCE.setMaxTanceDuration(before);
        }
    }

    /** Casts the player's video to the TV that the DLNA list finds and opens the panel that follows. */
    private static MiaoPanelActivity cast(PlayActivity play) {
        play.findViewById(R.id.play_push).performClick();
        RecyclerView tvs = ShadowDialog.getLatestDialog().findViewById(R.id.push_recycle_view);
        Ui.waitFor(() -> tvs.getAdapter().getItemCount() == 1);
        tapRow(tvs, 0);
        Ui.waitFor(() -> shadowOf(play).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MiaoPanelActivity.class, shadowOf(play).getNextStartedActivity()).setup().get();
    }

    /** The address that the stand-in TV plays. */
    private static String onTv() {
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
        return onTv[0];
    }

    /** The player's SVIP offer lists its privileges; paying orders its package, which stays unpaid. */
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

    /** Taps the file named name in the files tab (storage access granted), and opens the player it starts. */
    private static PlayActivity open(String name) {
        storage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.files_lay).performClick();
        Ui.waitFor(() -> main.findViewById(R.id.files_recycle_view) != null
                && ((RecyclerView) main.findViewById(R.id.files_recycle_view)).getAdapter() instanceof BaseQuickAdapter
                && file(main, name) != null);
        RecyclerView list = main.findViewById(R.id.files_recycle_view);
        tapRow(list, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().indexOf(file(main, name)));
        Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PlayActivity.class, started).setup().get();
    }

    /** As on a device, there is shared storage (the app's storage check reads its state), which the user lets the app read. */
    private static void storage() {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    private static GetFilesBean.Files file(MainActivity main, String name) {
        RecyclerView list = main.findViewById(R.id.files_recycle_view);
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (((GetFilesBean.Files) o).getFilename().equals(name)) return (GetFilesBean.Files) o;
        }
        return null;
    }

    /** Serves bytes as name on a site made here and returns their http address. */
    private String serve(String name, byte[] bytes) throws IOException {
        site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/" + name, x -> {
            x.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = x.getResponseBody()) {
                os.write(bytes);
            }
        });
        site.start();
        return "http://127.0.0.1:" + site.getAddress().getPort() + "/" + name;
    }

    @After
    public void stopSite() {
        if (site != null) {
            site.stop(0);
        }
    }

    /** A field of the player view, which the stand-in engine has no call to show. */
    private static Field field(String name) throws NoSuchFieldException {
        Field field = BDCloudVideoView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static BDCloudVideoView video(PlayActivity play) {
        return (BDCloudVideoView) ((ViewGroup) play.findViewById(R.id.view_holder)).getChildAt(0);
    }

    /** Taps the row of data item position as a user would: the row the list shows (after its header), which has a size. */
    private static void tapRow(RecyclerView rows, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        Ui.tap(rows.getLayoutManager().findViewByPosition(position + ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getHeaderLayoutCount()));
    }
}
