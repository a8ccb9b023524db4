/*
 * Binds view_file_all_item, a ConstraintLayout holding a FileLabelView, an ImageView, a
 * RecyclerView, a TextView and a plain View. Inflation flows into bind, which checks five ids in
 * order and either constructs the binding or throws naming the first missing one. The RecyclerView
 * is exposed exactly as found; nothing here sets an adapter or layout manager, so callers must
 * configure it before it can show items.
 */
package com.zenlavex.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.file.R;
import com.zenlavex.file.ui.view.FileLabelView;

public final class ViewFileAllItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the layout root to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FileLabelView flvFileVideo;

    @NonNull
    public final ImageView ivFileVideoMore;

    @NonNull
    public final RecyclerView rlvFileVideo;

    @NonNull
    public final TextView tvFileVideoMore;

    @NonNull
    public final View viewFileVideoTop;

    private ViewFileAllItemBinding(@NonNull ConstraintLayout rootView, @NonNull FileLabelView flvFileVideo,
                                  @NonNull ImageView ivFileVideoMore, @NonNull RecyclerView rlvFileVideo,
                                  @NonNull TextView tvFileVideoMore, @NonNull View viewFileVideoTop) {
        this.rootView = rootView;
        this.flvFileVideo = flvFileVideo;
        this.ivFileVideoMore = ivFileVideoMore;
        this.rlvFileVideo = rlvFileVideo;
        this.tvFileVideoMore = tvFileVideoMore;
        this.viewFileVideoTop = viewFileVideoTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFileAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params, which the caller must add
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFileAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params. The root is added to it only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.view_file_all_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFileAllItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each id is set before its lookup, so on a break the id left behind names the first
            // view not found. Lookups search the root's children, not the root itself.
            id = R.id.flv_file_video;
            FileLabelView flvFileVideo = ViewBindings.findChildViewById(rootView, id);
            if (flvFileVideo == null) {
                break missingId;
            }

            id = R.id.iv_file_video_more;
            ImageView ivFileVideoMore = ViewBindings.findChildViewById(rootView, id);
            if (ivFileVideoMore == null) {
                break missingId;
            }

            id = R.id.rlv_file_video;
            RecyclerView rlvFileVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlvFileVideo == null) {
                break missingId;
            }

            id = R.id.tv_file_video_more;
            TextView tvFileVideoMore = ViewBindings.findChildViewById(rootView, id);
            if (tvFileVideoMore == null) {
                break missingId;
            }

            id = R.id.view_file_video_top;
            View viewFileVideoTop = ViewBindings.findChildViewById(rootView, id);
            if (viewFileVideoTop == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new ViewFileAllItemBinding((ConstraintLayout) rootView, flvFileVideo, ivFileVideoMore,
                    rlvFileVideo, tvFileVideoMore, viewFileVideoTop);
        }
        // Converts the remembered id to its resource name for the exception text; a missing
        // RecyclerView, for example, reports an entry ending in id/rlv_file_video.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
