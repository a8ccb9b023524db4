/*
 * Browses external storage from its root, listing the non-hidden entries of one folder at a time,
 * folders first. It shares three pieces of state: dir, the folder shown; files, the adapter's
 * list, which show refills in place; and picked, the checked file paths, which are kept when the
 * folder changes. A tap on a folder opens it and a tap on a file checks or unchecks it. Select-all
 * adds the current folder's files, confirm returns picked under PATHS with RESULT_OK, and back
 * climbs one folder at a time until the root and then leaves.
 */
package com.zenlavex.magnetotaku.wedget.filepicker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.common.utils.SizeConverter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.databinding.MainActivityForFilePickerBinding;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The upload menu's file picker: lists the phone's storage folder by folder; a tap on a folder
 * opens it, a tap on a file checks it; confirm hands the checked paths back (PATHS) for the upload
 * queue.
 */
public class FilePickerActivity extends BaseActivity {
    /**
     * Key of the string-list extra in the result Intent.
     */
    public static final String PATHS = "paths";

    private MainActivityForFilePickerBinding binding;
    private final File root = Environment.getExternalStorageDirectory();
    private File dir = root;
    /**
     * This same list object is given to the adapter, so show clears and refills it rather than
     * replacing it.
     */
    private final List<File> files = new ArrayList<>();
    /**
     * Holds paths as strings, so contains and remove compare paths. Picks made in different
     * folders all collect here.
     */
    private final ArrayList<String> picked = new ArrayList<>();
    private BaseQuickAdapter<File, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityForFilePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_list_file_picker, files) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, File file) {
                // A folder shows no size and hides its check box; the radio button is always
                // hidden.
                holder.setText(R.id.tv_list_file_picker, file.getName())
                        .setText(R.id.tv_list_file_size_picker, file.isDirectory() ? "" : SizeConverter.BTrim.convert((float) file.length()))
                        .setText(R.id.tv_list_file_time_picker, DateUtils.getTimestamp(file.lastModified()))
                        .setGone(R.id.cb_list_file_picker, file.isDirectory())
                        .setGone(R.id.rb_list_file_picker, true);
                // The row takes the tap; its check box only shows the choice.
                CheckBox check = holder.getView(R.id.cb_list_file_picker);
                // The tick is worked out from picked on every bind, so a recycled row never keeps
                // a stale tick.
                check.setChecked(picked.contains(file.getPath()));
                check.setClickable(false);
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> {
            File file = files.get(position);
            if (file.isDirectory()) {
                show(file);
            } else {
                // remove returns true if the path was already picked, otherwise the path is added:
                // a first tap checks the file and a second tap unchecks it.
                if (!picked.remove(file.getPath())) picked.add(file.getPath());
                // Only the tapped row is rebound to update its tick.
                adapter.notifyItemChanged(position);
            }
        });
        binding.rvListFilePicker.setLayoutManager(new LinearLayoutManager(this));
        binding.rvListFilePicker.setAdapter(adapter);
        // Shown whenever files is empty, for example in an empty folder or when the folder can't
        // be listed.
        adapter.setEmptyView(R.layout.empty_file_list_file_picker);
        binding.btnGoBackFilePicker.setOnClickListener(v -> onBackPressed());
        binding.btnSelectedAllFilePicker.setOnClickListener(v -> {
            // Folders are skipped, and paths that are already picked are not added twice. Only the
            // folder shown is affected.
            for (File file : files) if (file.isFile() && !picked.contains(file.getPath())) picked.add(file.getPath());
            adapter.notifyDataSetChanged();
        });
        binding.btnConfirmFilePicker.setOnClickListener(v -> {
            // The list may hold paths from several folders; it is empty if nothing was checked.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PATHS, picked));
            finish();
        });
        show(root);
    }

    /** Lists a folder, folders first, each group by name. */
    private void show(File folder) {
        dir = folder;
        binding.pickPath.setText(folder.getPath());
        files.clear();
        // listFiles returns null when the folder can't be read, so the next line adds nothing in
        // that case.
        File[] list = folder.listFiles(file -> !file.isHidden());
        if (list != null) files.addAll(Arrays.asList(list));
        // In a mixed pair the folder sorts first; otherwise names sort without regard to case.
        // Example: folder "b", "a2.txt" and "A.txt" sort as b, A.txt, a2.txt.
        files.sort((a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        adapter.notifyDataSetChanged();
    }

    /** Back goes up one folder; at the storage root it leaves the picker. */
    @Override
    public void onBackPressed() {
        // File.equals compares paths, so this is true only when the storage root itself is shown.
        if (dir.equals(root)) super.onBackPressed();
        else show(dir.getParentFile());
    }
}
