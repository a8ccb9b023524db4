/*
 * Binds view_file_label, a LinearLayout with a single TextView. inflate inflates the layout,
 * optionally attaches it and calls bind, which finds the TextView or throws with that view's
 * resource name.
 */
package com.zenlavex.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.file.R;

/**
 * <p>
 * Description:标签布局填充
 * </p>
 */
public final class ViewFileLabelBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the bound view to LinearLayout, so the layout root must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFileLabel;

    private ViewFileLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFileLabel) {
        this.rootView = rootView;
        this.tvFileLabel = tvFileLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFileLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFileLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The root is attached only when attachToParent is
        // true, and that case requires a non-null parent.
        View root = inflater.inflate(R.layout.view_file_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFileLabelBinding bind(@NonNull View rootView) {
        // With a single view there is no labeled block: a missing tv_file_label throws at once
        // with its resource name.
        int id = R.id.tv_file_label;
        TextView tvFileLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvFileLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast happens after the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException only once the TextView has been found.
        return new ViewFileLabelBinding((LinearLayout) rootView, tvFileLabel);
    }
}
