package com.zenlavex.magnetotaku.ui.userFiles;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * What the files tab shows: its open folder page and that page's rows.
 */
public final class Files {

    private Files() {
    }

    /**
     * The files tab, opened the way the user opens it; returns its folder page now on top (the tab's
     * fragment transaction runs on the main looper, so the looper runs first).
     */
    public static UserFilesFragment openTab(MainActivity main) {
        main.findViewById(R.id.files_lay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return top(main);
    }

    /** The folder page on top (the root, or the last sub-folder opened). */
    public static UserFilesFragment top(MainActivity main) {
        UserFilesFragment top = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFilesFragment && f.isVisible()) top = (UserFilesFragment) f;
        }
        return top;
    }

    public static BaseQuickAdapter<?, ?> adapter(UserFilesFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.files_recycle_view);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    public static List<String> names(UserFilesFragment page) {
        List<String> out = new ArrayList<>();
        if (page == null || page.getView() == null) return out;
        for (Object o : adapter(page).getData()) out.add(((GetFilesBean.Files) o).getFilename());
        return out;
    }

    /** Taps the row of the file named name. */
    public static void tap(UserFilesFragment page, String name) {
        BaseQuickAdapter<?, ?> adapter = adapter(page);
        adapter.getOnItemClickListener().onItemClick(adapter, page.getView(), names(page).indexOf(name));
    }
}
