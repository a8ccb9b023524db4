package com.zenlavex.magnetotaku.ui.userFiles;

import static org.junit.Assert.assertArrayEquals;

import android.view.ViewGroup;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import backend.State;
import backend.TestServer;
import backend.TransferApi;

/**
 * A link typed on the link screen goes to the cloud. A magnet reaches MainActivity's upload
 * queue and the server keeps it as a queued task; an http link to a file is fetched by the server
 * into the current folder; a link the server cannot fetch shows the app's error.
 */
@RunWith(AppTestRunner.class)
public class UploadLinkActivityTest {

    private HttpServer site;
    private final byte[] video = "a small file that stands for a video".getBytes();

    @Before
    public void setUp() throws Exception {
        Accounts.newInstall();
        UploadManager.list.clear();
        site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/clip.mp4", x -> {
            x.sendResponseHeaders(200, video.length);
            try (OutputStream os = x.getResponseBody()) {
                if (!"HEAD".equals(x.getRequestMethod())) os.write(video);
            }
        });
        site.start();
    }

    @After
    public void tearDown() {
        site.stop(0);
    }

    @Test
    public void magnetIsQueuedAtTheServer() {
        State.User user = TestServer.state().byPhone(signedIn("13800001901"));
        String btih = "0123456789abcdef0123456789abcdef01234567";
        submit("magnet:?xt=urn:btih:" + btih);
        // Done when the server holds the task and the app has taken the answer off its queue.
        Ui.waitFor(() -> TransferApi.queued(user).contains(btih) && UploadManager.list.isEmpty());
    }

    @Test
    public void httpLinkIsFetchedIntoTheDrive() {
        State.User user = TestServer.state().byPhone(signedIn("13800001902"));
        submit("http://127.0.0.1:" + site.getAddress().getPort() + "/clip.mp4");
        Ui.waitFor(() -> TransferApi.stored(user, "/", "clip.mp4") != null && UploadManager.list.isEmpty());
        assertArrayEquals(video, TransferApi.stored(user, "/", "clip.mp4"));
    }

    @Test
    public void wordDocumentLinkIsFetchedIntoTheDrive() {
        State.User user = TestServer.state().byPhone(signedIn("13800001904"));
        site.createContext("/report.docx", x -> {
            x.sendResponseHeaders(200, video.length);
            try (OutputStream os = x.getResponseBody()) {
                if (!"HEAD".equals(x.getRequestMethod())) os.write(video);
            }
        });
        submit("http://127.0.0.1:" + site.getAddress().getPort() + "/report.docx");
        Ui.waitFor(() -> TransferApi.stored(user, "/", "report.docx") != null && UploadManager.list.isEmpty());
    }

    @Test
    public void linkTheServerCannotFetchShowsTheError() {
        signedIn("13800001903");
        submit("http://127.0.0.1:" + site.getAddress().getPort() + "/gone.mp4");
        Ui.waitFor(() -> "解析失败，请换一个链接试一试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String signedIn(String phone) {
        Accounts.signIn(phone);
        Robolectric.buildActivity(MainActivity.class).setup();
        return phone;
    }

    /** Types the link on the link screen and taps its OK button. */
    private static void submit(String link) {
        UploadLinkActivity screen = Robolectric.buildActivity(UploadLinkActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.up_btih_edit)).setText(link);
        ((ViewGroup) screen.findViewById(R.id.activity_base_action_bar_menu_frame)).getChildAt(0).performClick();
    }
}
