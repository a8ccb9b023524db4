/*
 * One test signs in, opens MainActivity on the home tab and waits until both the shortcut grid and
 * the static HomeFragment.enginesBeanList have loaded. It checks that the shown fragment is
 * HomeFragment and that the grid holds the server's shortcuts followed by "添加". Switching to the
 * second tab of the strip then shows the tools list, which has "磁力搜索" and no "添加" entry. The
 * labels helper reads the grid's adapter on every poll.
 */
package com.zenlavex.magnetotaku.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.common.model.HomeWebs;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.adapter.HomeWebAdapter;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * After sign-in MainActivity opens on the home tab, filled from the server: the user's
 * shortcuts with the "add" entry, the tools tab, and the search engines the browser reads.
 */
@RunWith(AppTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void homeTabShowsTheServersHomePage() {
        Accounts.signIn("13800003201");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.home_lay).performClick();

        // Both sources load asynchronously, so the test polls until each is non-empty.
        Ui.waitFor(() -> !labels(activity).isEmpty() && !HomeFragment.enginesBeanList.isEmpty());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragContent);
        assertTrue(shown instanceof HomeFragment);
        assertEquals(List.of("使用指南", "传输说明", "添加"), labels(activity));

        // The second tab of the strip: the tools.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_home_tools)).getChildAt(0);
        // Child index 1 of the strip is the second tab, the tools.
        strip.getChildAt(1).performClick();
        Ui.waitFor(() -> labels(activity).contains("磁力搜索"));
        assertFalse(labels(activity).contains("添加"));
    }

    /**
     * This returns an empty list while the grid or its adapter is absent, so Ui.waitFor can poll
     * it before the fragment has loaded without throwing.
     */
    private static List<String> labels(MainActivity activity) {
        List<String> labels = new ArrayList<>();
        RecyclerView grid = activity.findViewById(R.id.collect_recycle_view);
        if (grid == null || grid.getAdapter() == null) return labels;
        for (HomeWebs w : ((HomeWebAdapter) grid.getAdapter()).getData()) labels.add(w.getLabel());
        return labels;
    }
}
