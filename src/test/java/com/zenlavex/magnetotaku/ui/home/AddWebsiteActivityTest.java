/*
 * Two Robolectric tests run AddWebsiteActivity for accounts signed in against the test backend.
 * The first removes the first shortcut from the default strip, checks that only the other label is
 * left, and then opens MainActivity to check that its home grid matches the server's list. The
 * second adds a history entry through the web network helper and clears history with a separate
 * backend request. It then removes a shortcut so the activity reloads, and expects the history
 * list to be empty. Each test signs in with its own phone number.
 */
package com.zenlavex.magnetotaku.ui.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlavex.common.model.WebSearchHisClearVO;
import com.zenlavex.common.utils.http.CommonNetUtils;
import com.zenlavex.common.model.HomeWebs;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.adapter.AddWebAdapter;
import com.zenlavex.magnetotaku.adapter.HomeWebAdapter;
import com.zenlavex.magnetotaku.model.response.GetHomeTagBean;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.web.utils.CommonWebNetUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Removing a shortcut in AddWebsiteActivity; the server drops it, so the home page no longer
 * shows it when it loads again.
 */
@RunWith(AppTestRunner.class)
public class AddWebsiteActivityTest {

    /**
     * Runs before each test, so every test starts from Accounts.newInstall.
     */
    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void removedShortcutLeavesTheHomePage() {
        Accounts.signIn("13800003301");
        AddWebsiteActivity activity = Robolectric.buildActivity(AddWebsiteActivity.class).setup().get();
        RecyclerView strip = activity.findViewById(R.id.add_web_default_rv);
        // The strip fills asynchronously from the server, so the test waits until its first entry
        // is the first default shortcut.
        Ui.waitFor(() -> "使用指南".equals(((AddWebAdapter) strip.getAdapter()).getData().get(0).getLabel()));

        // A view holder exists only after the RecyclerView has laid out its rows, so the test
        // waits for it before reaching into the row.
        Ui.waitFor(() -> strip.findViewHolderForAdapterPosition(0) != null);
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close_btn).performClick();
        // The removal is done once the former second shortcut has moved to position 0.
        Ui.waitFor(() -> "传输说明".equals(((AddWebAdapter) strip.getAdapter()).getData().get(0).getLabel()));
        List<String> left = new ArrayList<>();
        // Adapter entries with a null label are skipped, so only labelled shortcuts are compared.
        for (GetHomeTagBean.TagBean t : ((AddWebAdapter) strip.getAdapter()).getData()) {
            if (t.getLabel() != null) left.add(t.getLabel());
        }
        assertEquals(List.of("传输说明"), left);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.collect_recycle_view);
        // The home grid also loads asynchronously, so an empty adapter means it has not loaded
        // yet.
        Ui.waitFor(() -> !((HomeWebAdapter) grid.getAdapter()).getData().isEmpty());
        List<String> home = new ArrayList<>();
        for (HomeWebs w : ((HomeWebAdapter) grid.getAdapter()).getData()) home.add(w.getLabel());
        // The home grid lists the remaining shortcut followed by the "添加" entry, and the removed
        // shortcut is absent.
        assertEquals(List.of("传输说明", "添加"), home);
    }

    /** When the history tab loads again and the history was emptied elsewhere, no old rows stay. */
    @Test
    public void emptiedHistoryLeavesNoRows() {
        Accounts.signIn("13800003302");
        // A one-element array lets the anonymous callback set a flag that the polling lambda
        // reads.
        boolean[] done = new boolean[1];
        CommonWebNetUtils.INSTANCE.webAddHis("指南", "http://127.0.0.1/guide", new CommonNetUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                done[0] = true;
            }
        });
        // The test waits for the server to confirm the entry before opening the activity, so the
        // first history load includes it.
        Ui.waitFor(() -> done[0]);
        AddWebsiteActivity activity = Robolectric.buildActivity(AddWebsiteActivity.class).setup().get();
        RecyclerView history = activity.findViewById(R.id.history_recycle_view);
        // This expects exactly one row, the entry added above.
        Ui.waitFor(() -> history.getAdapter().getItemCount() == 1);

        // Cleared on another phone; removing a shortcut here reloads the tab.
        done[0] = false;
        // A WebSearchHisClearVO is serialized with Gson and sent as a raw backend request.
        CommonNetUtils.INSTANCE.GetDataFromBackenReturn(new Gson().toJson(new WebSearchHisClearVO()), new CommonNetUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                done[0] = true;
            }
        });
        Ui.waitFor(() -> done[0]);
        RecyclerView strip = activity.findViewById(R.id.add_web_default_rv);
        // The test waits for a laid-out row with a non-null label, so the click lands on a real
        // shortcut.
        Ui.waitFor(() -> strip.findViewHolderForAdapterPosition(0) != null
                && ((AddWebAdapter) strip.getAdapter()).getData().get(0).getLabel() != null);
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close_btn).performClick();
        // The reload that follows the removal must drop the old history row.
        Ui.waitFor(() -> history.getAdapter().getItemCount() == 0);
    }
}
