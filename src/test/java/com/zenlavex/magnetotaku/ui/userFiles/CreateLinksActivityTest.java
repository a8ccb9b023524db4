/*
 * Drives the note screen through one helper that builds it, types the text and taps upload, then
 * checks where the screen goes. A magnet link makes the screen finish, start the transfer list and
 * leave its hash queued at the test server. Plain text makes it finish and open a view intent
 * whose URL serves the text back. Each test starts from a fresh install and signs in with its own
 * phone number.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.transfer.TransferActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.State;
import backend.TestServer;
import backend.TransferApi;

/**
 * A note written on the create screen (note/add_note_5328). Links in it become transfer
 * tasks and the screen goes on to the transfer list; plain text is kept as a note and its page opens.
 */
@RunWith(AppTestRunner.class)
public class CreateLinksActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void noteWithAMagnetOpensTheTransferList() {
        // The server's user record is kept so that this account's queued transfers can be looked
        // up afterwards.
        State.User user = signIn("13800002101");
        String btih = "89abcdef0123456789abcdef0123456789abcdef";
        // The magnet sits between other words, so the screen has to pick the link out of the
        // surrounding text.
        CreateLinksActivity screen = write("看这个 magnet:?xt=urn:btih:" + btih + " 好看");

        // Finishing marks the hand-off, and only then is the next started activity read.
        Ui.waitFor(() -> screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TransferApi.queued(user).contains(btih));
    }

    @Test
    public void plainNoteIsKeptAndItsPageOpens() throws Exception {
        signIn("13800002102");
        // Both notes of one day (the app names each after the day) are kept.
        for (String text : new String[]{"周六去买菜", "周日去爬山"}) {
            CreateLinksActivity screen = write(text);

            Ui.waitFor(() -> screen.isFinishing());
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            // The page URL is opened directly, and its UTF-8 body must equal the note's text, once
            // for each of the two notes.
            try (InputStream page = new URL(next.getData().toString()).openStream()) {
                assertEquals(text, new String(page.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Signs in, then returns the test server's record for the same phone, which the later server
     * lookups need.
     */
    private static State.User signIn(String phone) {
        Accounts.signIn(phone);
        return TestServer.state().byPhone(phone);
    }

    /**
     * Builds and sets up a fresh note screen, types the text and taps upload. The work can finish
     * later, so callers wait on the screen themselves.
     */
    private static CreateLinksActivity write(String text) {
        CreateLinksActivity screen = Robolectric.buildActivity(CreateLinksActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.up_btih_edit)).setText(text);
        screen.findViewById(R.id.upload_btn).performClick();
        return screen;
    }
}
