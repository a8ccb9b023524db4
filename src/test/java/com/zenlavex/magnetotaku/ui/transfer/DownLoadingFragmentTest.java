/*
 * Covers downloads and the downloading tab. The first test uploads a generated video through
 * Files.upload and downloads it from its row's more menu. It then compares the phone's copy byte
 * for byte, looks for the server's download record for the file's fid, and opens the transfer
 * list's finished downloads. The other two tests put a file in the drive with inDrive and write an
 * unfinished download record with DownLoadManager.insertOrReplace. They then open TransferActivity
 * with pagenumber 1 and check the tab's high-speed tip and its progress bar.
 */
package com.zenlavex.magnetotaku.ui.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.lib_okdownload.DownloadPathUtils;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.model.request.GetFilesVo;
import com.zenlavex.magnetotaku.model.utilsBean.DownLoadInfoBean;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.ui.userFiles.UploadLinkActivity;
import com.zenlavex.magnetotaku.ui.userFiles.UserFilesFragment;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.widght.LimitRmindsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;

import backend.PlayApi;
import backend.State;
import backend.TestServer;
import backend.TransferApi;

/**
 * A video the user uploaded is downloaded to the phone from its row's more menu in the files
 * tab (DownLoadManager: pre_download_status_big, the download link of its fid, OkDownload); the phone's
 * copy equals the upload, and the download tab lists it among the finished downloads.
 */
@RunWith(AppTestRunner.class)
public class DownLoadingFragmentTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        // Cleared so the upload that Files.upload waits for is not mixed with queue entries left
        // by an earlier test.
        UploadManager.list.clear();
    }

    @Test
    public void uploadedVideoIsDownloadedAndListed() throws Exception {
        String phone = "13800002401";
        Accounts.signIn(phone);
        State.User user = TestServer.state().byPhone(phone);
        // The phone has shared storage, and the user lets the app read and manage it when it asks.
        byte[] movie = new byte[200_000];
        // Byte i is i*7+3 cut to 8 bits, e.g. i = 40 gives 283, stored as 27, so a shifted or
        // truncated copy fails the byte comparison.
        for (int i = 0; i < movie.length; i++) movie[i] = (byte) (i * 7 + 3);
        File picked = com.zenlavex.magnetotaku.ui.userFiles.Files.onPhone("movie.mp4", movie);
        Application app = RuntimeEnvironment.getApplication();
        // Sets the MANAGE_EXTERNAL_STORAGE app op to allowed for this app's uid and package, as if
        // the user had granted it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.zenlavex.magnetotaku.ui.userFiles.Files.upload(main, picked);

        // The files tab's row, its more menu, 下载: the download link of its fid, then the phone's copy.
        UserFilesFragment root = com.zenlavex.magnetotaku.ui.userFiles.Files.openTab(main);
        BaseQuickAdapter<?, ?> rows = com.zenlavex.magnetotaku.ui.userFiles.Files.adapter(root);
        // The root's first row, under its search header.
        Ui.waitFor(() -> rows.getViewByPosition(rows.getHeaderLayoutCount(), R.id.more_lay) != null);
        rows.getViewByPosition(rows.getHeaderLayoutCount(), R.id.more_lay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.download_lay).performClick();
        // Done when the finished-download list holds exactly one entry.
        Ui.waitFor(() -> DownLoadManager.getCompleteDownLoadList().size() == 1);
        // The copy is expected under the video download folder with the uploaded file's name.
        File copy = new File(DownloadPathUtils.INSTANCE.getVideoExternalPath(), "movie.mp4");
        assertArrayEquals(movie, Files.readAllBytes(copy.toPath()));
        // Data indexes do not count headers, so data item 0 is the row clicked above.
        int fid = ((GetFilesBean.Files) rows.getData().get(0)).getFid();
        // The server must have recorded a "download" action for this same fid.
        assertTrue(PlayApi.records(user).stream().anyMatch(r -> "download".equals(r.get("action").getAsString()) && r.get("fid").getAsInt() == fid));

        // pagenumber 1 is the value these download tests pass; the offline tests pass 2.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class).putExtra("pagenumber", 1);
        TransferActivity screen = Robolectric.buildActivity(TransferActivity.class, open).setup().get();
        RecyclerView finished = screen.findViewById(R.id.recycle_view_finish);
        // The finished list must show the one download as one row.
        Ui.waitFor(() -> finished.getChildCount() == 1);
    }

    /** A download left unfinished shows the server's high-speed tip, whose button opens the limit notice. */
    @Test
    public void unfinishedDownloadShowsTheHighSpeedTip() throws Exception {
        String phone = "13800002501";
        Accounts.signIn(phone);
        State.User user = TestServer.state().byPhone(phone);
        // Built only so the app is running; the activity itself is not used afterwards.
        Robolectric.buildActivity(MainActivity.class).setup();
        GetFilesBean.Files file = inDrive(user, "film.mp4", new byte[50_000]);
        // A record for the file with 1000 of its 50,000 bytes done, so the transfer list shows it
        // among unfinished downloads.
        DownLoadManager.insertOrReplace(1, 1000L, 50_000L, 0, new DownLoadInfoBean(file.getFilename(), file.getUrl(), "",
                file.getFid(), 50_000L, new ArrayList<>(), "", true, "", "", "", 0, 0, 0, "", false), -2);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class).putExtra("pagenumber", 1);
        TransferActivity screen = Robolectric.buildActivity(TransferActivity.class, open).setup().get();
        View tips = screen.findViewById(R.id.view_downloading_high_tips);
        Ui.waitFor(() -> tips.isShown());
        // The tip text is the server's, as shown on the tip view.
        assertEquals("高速通道试用中", ((TextView) tips.findViewById(R.id.tv_download_high_tips)).getText().toString());
        tips.findViewById(R.id.btn_download_high_tips).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LimitRmindsDialog);
    }

    /** On a phone whose language writes a decimal comma, an unfinished download's bar shows its percent. */
    @Test
    public void unfinishedDownloadShowsItsPercentUnderADecimalComma() throws Exception {
        String phone = "13800002502";
        Accounts.signIn(phone);
        State.User user = TestServer.state().byPhone(phone);
        Robolectric.buildActivity(MainActivity.class).setup();
        GetFilesBean.Files file = inDrive(user, "lecture.mp4", new byte[50_000]);
        // Same record as above, but with 12,345 of 50,000 bytes done, which makes the bar's value
        // a decimal.
        DownLoadManager.insertOrReplace(1, 12_345L, 50_000L, 0, new DownLoadInfoBean(file.getFilename(), file.getUrl(), "",
                file.getFid(), 50_000L, new ArrayList<>(), "", true, "", "", "", 0, 0, 0, "", false), -2);

        // Kept to be restored in finally, so later tests do not run under the German locale.
        Locale phoneLocale = Locale.getDefault();
        // Under this locale, formatting 24.69 gives "24,69", and Float.parseFloat rejects that
        // string; the test checks the bar still gets its value.
        Locale.setDefault(Locale.GERMANY);
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class).putExtra("pagenumber", 1);
            TransferActivity screen = Robolectric.buildActivity(TransferActivity.class, open).setup().get();
            // Finds the downloading tab among the activity's fragments; get() throws if it is
            // absent.
            DownLoadingFragment tab = (DownLoadingFragment) screen.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DownLoadingFragment).findFirst().get();
            RecyclerView rows = tab.getView().findViewById(R.id.recycle_view);
            Ui.waitFor(() -> rows.getChildCount() == 1);
            // 12,345 of 50,000 bytes: 24.69 %.
            assertEquals(24, ((ProgressBar) rows.getChildAt(0).findViewById(R.id.my_progress)).getProgress());
        } finally {
            Locale.setDefault(phoneLocale);
        }
    }

    /** Puts a file in the user's drive through the link screen (the server fetches it from a site made here) and returns it as the files tab lists it. */
    private static GetFilesBean.Files inDrive(State.User user, String name, byte[] bytes) throws Exception {
        // Binds to loopback on port 0, so the system picks a free port; the real port is read back
        // when the URL is built.
        HttpServer site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/" + name, x -> {
            x.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = x.getResponseBody()) {
                // HEAD requests get the status and length header but no body.
                if (!"HEAD".equals(x.getRequestMethod())) os.write(bytes);
            }
        });
        site.start();
        try {
            UploadLinkActivity link = Robolectric.buildActivity(UploadLinkActivity.class).setup().get();
            ((EditText) link.findViewById(R.id.up_btih_edit)).setText("http://127.0.0.1:" + site.getAddress().getPort() + "/" + name);
            ((ViewGroup) link.findViewById(R.id.activity_base_action_bar_menu_frame)).getChildAt(0).performClick();
            // The site must keep serving until the server has stored the file, because the server
            // fetches it from there.
            Ui.waitFor(() -> TransferApi.stored(user, "/", name) != null);
        } finally {
            // stop(0) closes the site with no grace delay; in finally, so the port is released
            // even if the wait fails.
            site.stop(0);
        }
        // A one-element array lets the anonymous callback hand its result out, since a local
        // captured there must be effectively final.
        GetFilesBean[] list = new GetFilesBean[1];
        // Asks the server for the root listing through the app's own request helper, with the JSON
        // body encrypted by MOCipher.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetFilesVo("/", 0, ""))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String answer) {
                list[0] = new Gson().fromJson(answer, GetFilesBean.class);
            }
        });
        Ui.waitFor(() -> list[0] != null);
        // Returns the first listed entry with that name; if none matches, the AssertionError below
        // fails the test.
        for (GetFilesBean.Files f : list[0].getFiles()) if (name.equals(f.getFilename())) return f;
        throw new AssertionError(name + " is not listed");
    }
}
