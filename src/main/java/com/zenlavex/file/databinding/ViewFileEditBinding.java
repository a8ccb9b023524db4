/*
 * Binds view_file_edit, whose root is a CardView, to ten fields: the root itself under a second
 * name, plus three each of ImageView, LinearLayout and TextView. Inflation flows into bind, which
 * takes the root as the card and looks up the nine children by id in order. It then either builds
 * the binding or throws naming the first missing id. Fields are final and set only through bind,
 * so each instance reflects the one tree it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.file.R;

/**
 * <p>
 * Description:编辑
 * </p>
 */
public final class ViewFileEditBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to CardView, so the layout root must be one.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Holds the same object as rootView, because bind assigns the root itself rather than looking
     * it up by id. Changes made through either field affect a single view.
     */
    @NonNull
    public final CardView cardFileEdit;

    @NonNull
    public final ImageView ivVideoFileDel;

    @NonNull
    public final ImageView ivVideoFileDown;

    @NonNull
    public final ImageView ivVideoFileRename;

    @NonNull
    public final LinearLayout llFileDel;

    @NonNull
    public final LinearLayout llFileDown;

    @NonNull
    public final LinearLayout llFileRename;

    @NonNull
    public final TextView tvVideoFileDel;

    @NonNull
    public final TextView tvVideoFileDown;

    @NonNull
    public final TextView tvVideoFileRename;

    private ViewFileEditBinding(@NonNull CardView rootView, @NonNull CardView cardFileEdit,
                               @NonNull ImageView ivVideoFileDel, @NonNull ImageView ivVideoFileDown,
                               @NonNull ImageView ivVideoFileRename, @NonNull LinearLayout llFileDel,
                               @NonNull LinearLayout llFileDown, @NonNull LinearLayout llFileRename,
                               @NonNull TextView tvVideoFileDel, @NonNull TextView tvVideoFileDown,
                               @NonNull TextView tvVideoFileRename) {
        this.rootView = rootView;
        this.cardFileEdit = cardFileEdit;
        this.ivVideoFileDel = ivVideoFileDel;
        this.ivVideoFileDown = ivVideoFileDown;
        this.ivVideoFileRename = ivVideoFileRename;
        this.llFileDel = llFileDel;
        this.llFileDown = llFileDown;
        this.llFileRename = llFileRename;
        this.tvVideoFileDel = tvVideoFileDel;
        this.tvVideoFileDown = tvVideoFileDown;
        this.tvVideoFileRename = tvVideoFileRename;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the CardView itself. If attachToParent is
        // true, the parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.view_file_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child throws with the root already inside
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ViewFileEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The card comes from casting the root, not from an id lookup, because
            // ViewBindings.findChildViewById searches only the root's children and would not find
            // an id carried by the root. A root of another type throws ClassCastException here,
            // before any lookup runs.
            CardView cardFileEdit = (CardView) rootView;

            // As in each step below, id is set first so that a break leaves the id of the missing
            // view. For example, if ll_file_down is absent, the three images and ll_file_del have
            // already been found, and the message names ll_file_down.
            id = R.id.iv_video_file_del;
            ImageView ivVideoFileDel = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoFileDel == null) {
                break missingId;
            }

            id = R.id.iv_video_file_down;
            ImageView ivVideoFileDown = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoFileDown == null) {
                break missingId;
            }

            id = R.id.iv_video_file_rename;
            ImageView ivVideoFileRename = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoFileRename == null) {
                break missingId;
            }

            id = R.id.ll_file_del;
            LinearLayout llFileDel = ViewBindings.findChildViewById(rootView, id);
            if (llFileDel == null) {
                break missingId;
            }

            id = R.id.ll_file_down;
            LinearLayout llFileDown = ViewBindings.findChildViewById(rootView, id);
            if (llFileDown == null) {
                break missingId;
            }

            id = R.id.ll_file_rename;
            LinearLayout llFileRename = ViewBindings.findChildViewById(rootView, id);
            if (llFileRename == null) {
                break missingId;
            }

            id = R.id.tv_video_file_del;
            TextView tvVideoFileDel = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoFileDel == null) {
                break missingId;
            }

            id = R.id.tv_video_file_down;
            TextView tvVideoFileDown = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoFileDown == null) {
                break missingId;
            }

            id = R.id.tv_video_file_rename;
            TextView tvVideoFileRename = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoFileRename == null) {
                break missingId;
            }

            // The root argument and the cardFileEdit argument are the same CardView.
            return new ViewFileEditBinding((CardView) rootView, cardFileEdit, ivVideoFileDel, ivVideoFileDown,
                    ivVideoFileRename, llFileDel, llFileDown, llFileRename, tvVideoFileDel, tvVideoFileDown,
                    tvVideoFileRename);
        }
        // Resource name of the id left by the failed step, used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
