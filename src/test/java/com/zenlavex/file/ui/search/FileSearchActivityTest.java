/*
 * Robolectric tests of FileSearchActivity against the shared test server. Each test signs in its
 * own account and seeds its cloud files. openTab then opens the screen, waits for the seven tabs
 * and the all-types overview, and taps one tab. The tests read the list adapter's data after
 * polling waits, because search results arrive asynchronously. The last test replays a fast user,
 * whose search lands right after the tab's first rows are laid out, and checks that the no-result
 * state still holds a second later.
 */
package com.zenlavex.file.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import backend.CloudApi;
import backend.State;
import backend.TestServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.common.model.FileListDetail;
import com.zenlavex.file.R;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * In the file search, the video tab lists the cloud files of that type, from every folder,
 * and no others; a word that no file has shows the no-result state.
 */
@RunWith(AppTestRunner.class)
public class FileSearchActivityTest {

    @Test
    public void typeTabListsOnlyThatType() {
        Accounts.signIn("13800001401");
        State.User user = TestServer.state().byPhone("13800001401");
        CloudApi.Tree tree = CloudApi.tree(user);
        tree.addFile("/", "trip.mp4", "regular", 3000, "", "", 0);
        tree.addFile("/", "photo.jpg", "regular", 200, "", "", 0);
        tree.addFile("/", "notes.pdf", "regular", 100, "", "", 0);
        tree.addDir("/", "Films");
        // Only trip.mp4 and movie.mkv are videos. movie.mkv sits in /Films/, so the video tab must
        // reach into folders, while the jpg and pdf in the root must stay out.
        tree.addFile("/Films/", "movie.mkv", "regular", 9000, "", "", 0);

        // The overview of all types comes first; then the user taps the video tab.
        FileSearchActivity activity = openTab(1);

        RecyclerView list = activity.binding.rlvFileVedio;
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((FileListDetail) o).getFilename());
        }
        // Names are sorted in natural order before comparing, so the assertion does not depend on
        // the order the server returns.
        names.sort(null);
        assertEquals(Arrays.asList("movie.mkv", "trip.mp4"), names);
    }

    /** In the archives tab, a file without a cover shows the default icon, not the last file's cover. */
    @Test
    public void fileWithoutCoverShowsTheDefaultIcon() {
        Accounts.signIn("13800001403");
        CloudApi.Tree tree = CloudApi.tree(TestServer.state().byPhone("13800001403"));
        // Only photos.zip gets a cover, an image served by the test server at its host. notes.zip
        // keeps none, so the two files' rows must differ.
        tree.addFile("/", "photos.zip", "regular", 300, "", "", 0).cover = System.getProperty("magnetotaku.host") + "/art/popup_vip.png";
        tree.addFile("/", "notes.zip", "regular", 100, "", "", 0);
        FileSearchActivity activity = openTab(6);
        RecyclerView list = activity.binding.rlvFileVedio;
        // rows is the adapter's data list taken once; every later wait reads this same list.
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        Ui.waitFor(() -> rows.size() == 2);
        EditText words = activity.binding.tfsFileSearch.getEdittextView();
        words.setText("photos");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // getCreatedFromResId of -1 means the drawable was not made from a resource, so the loaded
        // cover is showing in row 0.
        Ui.waitFor(() -> rows.size() == 1 && list.findViewHolderForAdapterPosition(0) != null
                && shadowOf(cover(list).getDrawable()).getCreatedFromResId() == -1);

        words.setText("notes");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The second search puts the cover-less notes.zip in row 0, the same position that just
        // showed the photos cover.
        Ui.waitFor(() -> rows.size() == 1 && "notes.zip".equals(((FileListDetail) rows.get(0)).getFilename()));
        // Draining the main looper lets pending bind and image work finish before the icon is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.icon_file_vedio_default, shadowOf(cover(list).getDrawable()).getCreatedFromResId());
    }

    /** Opens the file search and, once its overview of all types shows, taps the tab at position. */
    private static FileSearchActivity openTab(int position) {
        FileSearchActivity activity = Robolectric.buildActivity(FileSearchActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) activity.binding.tabFileSearch.getChildAt(0);
        // The tap waits for both seven tab views and a visible overview, so it only comes after
        // the all-types overview has shown.
        Ui.waitFor(() -> tabs.getChildCount() == 7 && activity.binding.falvFileVedioAll.getVisibility() == View.VISIBLE);
        tabs.getChildAt(position).performClick();
        return activity;
    }

    private static ImageView cover(RecyclerView list) {
        // Row 0 must be laid out, or findViewHolderForAdapterPosition returns null; the first
        // test's wait checks this before reading the cover.
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_file_vedio);
    }

    @Test
    public void wordNoFileHasShowsNoResult() {
        Accounts.signIn("13800001402");
        CloudApi.tree(TestServer.state().byPhone("13800001402")).addFile("/", "trip.mp4", "regular", 3000, "", "", 0);
        FileSearchActivity activity = openTab(1);

        // A quick user: right as the video tab's row shows (the screen's next frame lays it out),
        // a word that no file has is searched, a moment later (the list's own posts run first).
        RecyclerView list = activity.binding.rlvFileVedio;
        EditText words = activity.binding.tfsFileSearch.getEdittextView();
        View screen = activity.getWindow().getDecorView();
        AtomicBoolean searched = new AtomicBoolean();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // The search is set up once, on the first change that brings rows. getAndSet makes
                // every later change return early, and a change with no rows is ignored.
                if (list.getAdapter().getItemCount() == 0 || searched.getAndSet(true)) return;
                // Posting at the front of the queue runs the layout before other pending
                // main-thread work, the way the screen's next frame would.
                new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> {
                    screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
                    // Measuring and laying out the decor view at its own size, with exact specs,
                    // lays out the newly shown row.
                    screen.layout(0, 0, screen.getWidth(), screen.getHeight());
                    list.post(() -> {
                        try {
                            // The 300 ms sleep runs on the main thread, after the list's own posts
                            // queued earlier, so the search starts a moment after the row is
                            // shown.
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            throw new AssertionError(e);
                        }
                        words.setText("zzz");
                        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                    });
                });
            }
        });

        // Typed text is required along with the visible stub, so the wait cannot pass before the
        // search has run.
        Ui.waitFor(() -> words.length() > 0 && activity.binding.stubFileSearch.getVisibility() == View.VISIBLE);
        long settled = System.currentTimeMillis() + 1000;
        // A further second of waiting gives any late answer, such as one for the earlier tab
        // request, time to refill the list before the assertions run.
        Ui.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(View.VISIBLE, activity.binding.stubFileSearch.getVisibility());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
