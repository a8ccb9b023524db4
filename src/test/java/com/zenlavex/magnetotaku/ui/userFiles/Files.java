package com.zenlavex.magnetotaku.ui.userFiles;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.utilsBean.UploadMenuItem;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.wedget.filepicker.FilePickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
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

    /**
     * Uploads a file of the phone's storage into the folder the files tab shows, as the user does: the
     * header's upload menu, 文件, the file picker; done when the app has the server's answer.
     */
    @SuppressWarnings("unchecked")
    public static void upload(MainActivity main, File picked) {
        main.findViewById(R.id.upload_dialog_btn).performClick();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.menu_recycle_view);
        BaseQuickAdapter<UploadMenuItem, ?> menu = (BaseQuickAdapter<UploadMenuItem, ?>) items.getAdapter();
        for (int i = 0; i < menu.getData().size(); i++) {
            if ("文件".equals(menu.getData().get(i).getItemName())) menu.getOnItemClickListener().onItemClick(menu, items, i);
        }
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).getNextStartedActivity(); // the same start, taken off the list of started screens too
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, open).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_list_file_picker);
        BaseQuickAdapter<File, ?> files = (BaseQuickAdapter<File, ?>) rows.getAdapter();
        files.getOnItemClickListener().onItemClick(files, rows, files.getData().indexOf(picked));
        picker.findViewById(R.id.btn_confirm_file_picker).performClick();
        ShadowActivity shadow = shadowOf(picker);
        shadowOf(main).receiveResult(open, shadow.getResultCode(), shadow.getResultIntent());
        Ui.waitFor(UploadManager.list::isEmpty);
    }

    /** A file of the phone's shared storage, which the user lets the app read. */
    public static File onPhone(String name, byte[] bytes) throws IOException {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Waits until the server's playable answer for count listed files has come in: the app keeps each
     * answer's rows (one per file and answer, so a second list load can add more) as it shows them.
     */
    public static void waitForPlayable(int count) {
        Ui.waitFor(() -> App.getInstances().getDaoSession().getFileAnalyzeDateBaseDao().count() >= count);
    }

    /** Taps the row of the file named name, as the user does: the row on screen. */
    public static void tap(UserFilesFragment page, String name) {
        RecyclerView list = page.getView().findViewById(R.id.files_recycle_view);
        int at = adapter(page).getHeaderLayoutCount() + names(page).indexOf(name);
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        Ui.tap(list.findViewHolderForAdapterPosition(at).itemView);
    }
}
