package com.zenlavex.magnetotaku.ui.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.common.model.HomeWebs;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.adapter.AddWebAdapter;
import com.zenlavex.magnetotaku.adapter.HomeWebAdapter;
import com.zenlavex.magnetotaku.model.response.GetHomeTagBean;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;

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

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void removedShortcutLeavesTheHomePage() {
        Accounts.signIn("13800003301");
        AddWebsiteActivity activity = Robolectric.buildActivity(AddWebsiteActivity.class).setup().get();
        RecyclerView strip = activity.findViewById(R.id.add_web_default_rv);
        Ui.waitFor(() -> "使用指南".equals(((AddWebAdapter) strip.getAdapter()).getData().get(0).getLabel()));

        Ui.waitFor(() -> strip.findViewHolderForAdapterPosition(0) != null);
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close_btn).performClick();
        Ui.waitFor(() -> "传输说明".equals(((AddWebAdapter) strip.getAdapter()).getData().get(0).getLabel()));
        List<String> left = new ArrayList<>();
        for (GetHomeTagBean.TagBean t : ((AddWebAdapter) strip.getAdapter()).getData()) {
            if (t.getLabel() != null) left.add(t.getLabel());
        }
        assertEquals(List.of("传输说明"), left);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.collect_recycle_view);
        Ui.waitFor(() -> !((HomeWebAdapter) grid.getAdapter()).getData().isEmpty());
        List<String> home = new ArrayList<>();
        for (HomeWebs w : ((HomeWebAdapter) grid.getAdapter()).getData()) home.add(w.getLabel());
        assertEquals(List.of("传输说明", "添加"), home);
    }
}
