/*
 * Makes a song available on a local site and has the server fetch it through UploadLinkActivity.
 * It then opens TransferActivity from MainActivity's transfer button and checks that the upload
 * tab lists the song. Pressing clear must leave the tab's record list empty.
 */
package com.zenlavex.magnetotaku.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.ui.userFiles.UploadLinkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import backend.State;
import backend.TestServer;
import backend.TransferApi;

/**
 * The header's transfer button opens the transfer list; its upload tab lists what the user
 * transferred (cloud/get_upload_record), and clearing it empties the record at the server.
 */
@RunWith(AppTestRunner.class)
public class TransferActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        UploadManager.list.clear();
    }

    @Test
    public void uploadTabListsFinishedTransfers() throws Exception {
        String phone = "13800002301";
        Accounts.signIn(phone);
        State.User user = TestServer.state().byPhone(phone);
        // A tiny body is enough, since only the name is checked on screen.
        byte[] song = "la la la".getBytes();
        // Loopback on port 0: the system picks a free port, and the link below is built from the
        // one actually bound.
        HttpServer site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/song.mp3", x -> {
            x.sendResponseHeaders(200, song.length);
            try (OutputStream os = x.getResponseBody()) {
                // HEAD requests get the status and length header only.
                if (!"HEAD".equals(x.getRequestMethod())) os.write(song);
            }
        });
        site.start();
        try {
            // MainActivity is built first, because its transfer button is clicked later.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            UploadLinkActivity link = Robolectric.buildActivity(UploadLinkActivity.class).setup().get();
            ((EditText) link.findViewById(R.id.up_btih_edit)).setText("http://127.0.0.1:" + site.getAddress().getPort() + "/song.mp3");
            ((ViewGroup) link.findViewById(R.id.activity_base_action_bar_menu_frame)).getChildAt(0).performClick();
            // The song must be stored at the server before the transfer list is opened, so the
            // record exists when the tab loads.
            Ui.waitFor(() -> TransferApi.stored(user, "/", "song.mp3") != null);

            main.findViewById(R.id.transfor_lay).performClick();
            // getNextStartedActivity removes the intent from the queue and returns the activity
            // the transfer button started.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(TransferActivity.class.getName(), next.getComponent().getClassName());
            TransferActivity screen = Robolectric.buildActivity(TransferActivity.class, next).setup().get();
            // Waits until the upload tab lays out exactly one record row.
            Ui.waitFor(() -> records(screen).getChildCount() == 1);
            TextView name = records(screen).getChildAt(0).findViewById(R.id.tv_upload_filename);
            assertEquals("song.mp3", name.getText().toString());

            // The clear button belongs to the upload tab's view, which is found through its
            // fragment.
            uploadTab(screen).findViewById(R.id.finish_clean).performClick();
            Ui.waitFor(() -> records(screen).getChildCount() == 0);
        } finally {
            // In finally, so the port is released even when an assert fails.
            site.stop(0);
        }
    }

    private static View uploadTab(TransferActivity screen) {
        // Returns the view of the first UploadNewFragment among the activity's fragments; an
        // AssertionError if there is none.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof UploadNewFragment) return f.requireView();
        }
        throw new AssertionError("no upload tab");
    }

    /**
     * The record list is looked up anew on every call, so the waits above always read the tab's
     * current view.
     */
    private static RecyclerView records(TransferActivity screen) {
        return uploadTab(screen).findViewById(R.id.upload_finish_list);
    }
}
