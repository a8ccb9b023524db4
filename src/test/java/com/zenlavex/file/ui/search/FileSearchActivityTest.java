package com.zenlavex.file.ui.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.CloudApi;
import backend.State;
import backend.TestServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.common.model.FileListDetail;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 14: in the file search, the video tab lists the cloud files of that type, from every folder,
 * and no others.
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
        tree.addFile("/Films/", "movie.mkv", "regular", 9000, "", "", 0);

        FileSearchActivity activity = Robolectric.buildActivity(FileSearchActivity.class).setup().get();

        // The overview of all types comes first; then the user taps the video tab.
        ViewGroup tabs = (ViewGroup) activity.binding.tabFileSearch.getChildAt(0);
        Ui.waitFor(() -> tabs.getChildCount() == 7 && activity.binding.falvFileVedioAll.getVisibility() == View.VISIBLE);
        tabs.getChildAt(1).performClick();

        RecyclerView list = activity.binding.rlvFileVedio;
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((FileListDetail) o).getFilename());
        }
        names.sort(null);
        assertEquals(Arrays.asList("movie.mkv", "trip.mp4"), names);
    }
}
