/*
 * Holds typed references to the views of the pop_file_sort layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads inflate the layout, optionally attach it to
 * a parent, and pass it to bind. bind resolves fifteen child views by id and hands them, with the
 * root cast to ConstraintLayout, to the private constructor. Nothing else creates an instance, so
 * every field of an instance is set and non-null. A layout lacking any of the ids makes bind throw
 * instead of returning a partial binding.
 */
package com.zenlavex.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.file.R;

/**
 * <p>
 * Description:排序
 * </p>
 */
public final class PopFileSortBinding implements ViewBinding {
    /**
     * The root layout, kept private and exposed through getRoot. bind casts the passed view to
     * ConstraintLayout, so the layout's root must be of that type or the cast throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field, like every public field below, is looked up once in bind and is final. The
     * binding therefore stays tied to the view tree it was built from, and a fresh tree needs a
     * new inflate or bind call.
     */
    @NonNull
    public final ImageView ivPopFileCreateTime;

    @NonNull
    public final ImageView ivPopFileName;

    @NonNull
    public final ImageView ivPopFileSize;

    @NonNull
    public final ImageView ivPopFileSortBg;

    @NonNull
    public final LinearLayout llPopFileCreateTime;

    @NonNull
    public final LinearLayout llPopFileName;

    @NonNull
    public final LinearLayout llPopFileSize;

    @NonNull
    public final TextView popFileSortTitle;

    @NonNull
    public final TextView tvPopFileCreateTime;

    @NonNull
    public final TextView tvPopFileCreateTimeText;

    @NonNull
    public final TextView tvPopFileName;

    @NonNull
    public final TextView tvPopFileNameText;

    @NonNull
    public final TextView tvPopFileSize;

    @NonNull
    public final TextView tvPopFileSizeText;

    @NonNull
    public final View viewPopFileSort;

    /**
     * Only bind calls this, after checking each argument for null. The arguments must be passed in
     * the order bind uses, since several share a type and a swap would not be caught at compile
     * time.
     */
    private PopFileSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPopFileCreateTime,
                              @NonNull ImageView ivPopFileName, @NonNull ImageView ivPopFileSize,
                              @NonNull ImageView ivPopFileSortBg, @NonNull LinearLayout llPopFileCreateTime,
                              @NonNull LinearLayout llPopFileName, @NonNull LinearLayout llPopFileSize,
                              @NonNull TextView popFileSortTitle, @NonNull TextView tvPopFileCreateTime,
                              @NonNull TextView tvPopFileCreateTimeText, @NonNull TextView tvPopFileName,
                              @NonNull TextView tvPopFileNameText, @NonNull TextView tvPopFileSize,
                              @NonNull TextView tvPopFileSizeText, @NonNull View viewPopFileSort) {
        this.rootView = rootView;
        this.ivPopFileCreateTime = ivPopFileCreateTime;
        this.ivPopFileName = ivPopFileName;
        this.ivPopFileSize = ivPopFileSize;
        this.ivPopFileSortBg = ivPopFileSortBg;
        this.llPopFileCreateTime = llPopFileCreateTime;
        this.llPopFileName = llPopFileName;
        this.llPopFileSize = llPopFileSize;
        this.popFileSortTitle = popFileSortTitle;
        this.tvPopFileCreateTime = tvPopFileCreateTime;
        this.tvPopFileCreateTimeText = tvPopFileCreateTimeText;
        this.tvPopFileName = tvPopFileName;
        this.tvPopFileNameText = tvPopFileNameText;
        this.tvPopFileSize = tvPopFileSize;
        this.tvPopFileSizeText = tvPopFileSizeText;
        this.viewPopFileSort = viewPopFileSort;
    }

    /**
     * Returns the same view bind received, which is the inflated layout when the instance came
     * from inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopFileSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the inflated root gets no parent-derived
        // layout params and is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopFileSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while still passing parent lets the inflater build
        // layout params suited to that parent. The returned view is then the layout's own root
        // rather than the parent, and attaching is done separately below.
        View root = inflater.inflate(R.layout.pop_file_sort, parent, false);
        // attachToParent true needs a non-null parent, because parent.addView is called directly;
        // with false the parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view reaches bind whether or not it was attached, so a missing child throws after
        // the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Resolves each required child in a fixed order and builds the binding only when all are
     * found. The root itself is never matched by id, because ViewBindings.findChildViewById
     * searches only within the root's children.
     */
    @NonNull
    public static PopFileSortBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each step stores the id before its lookup, so after a break, id still names the view
            // that was not found. For example, if the create-time image is present but
            // iv_pop_file_name is absent, id ends as R.id.iv_pop_file_name and the later lookups
            // are skipped.
            id = R.id.iv_pop_file_create_time;
            ImageView ivPopFileCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (ivPopFileCreateTime == null) {
                break missingId;
            }

            id = R.id.iv_pop_file_name;
            ImageView ivPopFileName = ViewBindings.findChildViewById(rootView, id);
            if (ivPopFileName == null) {
                break missingId;
            }

            id = R.id.iv_pop_file__size;
            ImageView ivPopFileSize = ViewBindings.findChildViewById(rootView, id);
            if (ivPopFileSize == null) {
                break missingId;
            }

            id = R.id.iv_pop_file_sort_bg;
            ImageView ivPopFileSortBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPopFileSortBg == null) {
                break missingId;
            }

            id = R.id.ll_pop_file_create_time;
            LinearLayout llPopFileCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (llPopFileCreateTime == null) {
                break missingId;
            }

            id = R.id.ll_pop_file_name;
            LinearLayout llPopFileName = ViewBindings.findChildViewById(rootView, id);
            if (llPopFileName == null) {
                break missingId;
            }

            id = R.id.ll_pop_file_size;
            LinearLayout llPopFileSize = ViewBindings.findChildViewById(rootView, id);
            if (llPopFileSize == null) {
                break missingId;
            }

            id = R.id.pop_file_sort_title;
            TextView popFileSortTitle = ViewBindings.findChildViewById(rootView, id);
            if (popFileSortTitle == null) {
                break missingId;
            }

            id = R.id.tv_pop_file_create_time;
            TextView tvPopFileCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPopFileCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_pop_file_create_time_text;
            TextView tvPopFileCreateTimeText = ViewBindings.findChildViewById(rootView, id);
            if (tvPopFileCreateTimeText == null) {
                break missingId;
            }

            id = R.id.tv_pop_file_name;
            TextView tvPopFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvPopFileName == null) {
                break missingId;
            }

            id = R.id.tv_pop_file_name_text;
            TextView tvPopFileNameText = ViewBindings.findChildViewById(rootView, id);
            if (tvPopFileNameText == null) {
                break missingId;
            }

            id = R.id.tv_pop_file_size;
            TextView tvPopFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvPopFileSize == null) {
                break missingId;
            }

            id = R.id.tv_pop_file_size_text;
            TextView tvPopFileSizeText = ViewBindings.findChildViewById(rootView, id);
            if (tvPopFileSizeText == null) {
                break missingId;
            }

            id = R.id.view_pop_file_sort;
            View viewPopFileSort = ViewBindings.findChildViewById(rootView, id);
            if (viewPopFileSort == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view; the cast requires the bound
            // root to be a ConstraintLayout.
            return new PopFileSortBinding((ConstraintLayout) rootView, ivPopFileCreateTime, ivPopFileName,
                    ivPopFileSize, ivPopFileSortBg, llPopFileCreateTime, llPopFileName, llPopFileSize,
                    popFileSortTitle, tvPopFileCreateTime, tvPopFileCreateTimeText, tvPopFileName,
                    tvPopFileNameText, tvPopFileSize, tvPopFileSizeText, viewPopFileSort);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name, so the message
        // shows which view is missing, for instance an entry ending in id/tv_pop_file_size.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, makes a layout mismatch fail at bind time
        // instead of surfacing later as null fields. The message is the fixed prefix followed by
        // the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
