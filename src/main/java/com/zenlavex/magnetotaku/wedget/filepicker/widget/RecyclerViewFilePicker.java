/*
 * A RecyclerView subclass that adds no behaviour of its own. Each of its three constructors hands
 * its arguments unchanged to the matching RecyclerView constructor, so the view can be built in
 * code or inflated from a layout.
 */
package com.zenlavex.magnetotaku.wedget.filepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The file list of the file-picker screen (main_activity_for_file_picker): a RecyclerView.
 */
public class RecyclerViewFilePicker extends RecyclerView {

    public RecyclerViewFilePicker(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewFilePicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewFilePicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
