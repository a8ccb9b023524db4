/*
 * Inflates the view_fluency_player_menu layout and keeps its root ConstraintLayout with one
 * ImageView and one TextView. The inflate overloads hand the new root to bind, which checks the
 * image id and then the text id before calling the private constructor. Fields are final and set
 * once.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ViewFluencyPlayerMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final TextView tvFluencyPlayerMenu;

    private ViewFluencyPlayerMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu,
                                         @NonNull TextView tvFluencyPlayerMenu) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.tvFluencyPlayerMenu = tvFluencyPlayerMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFluencyPlayerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a container leaves the root's layout_* attributes unresolved until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFluencyPlayerMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is kept false so the call returns the layout root itself; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.view_fluency_player_menu, parent, false);
        // The parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A view under one of these ids with a type other than the declared one throws
     * ClassCastException from the typed lookup rather than the missing-id exception.
     */
    @NonNull
    public static ViewFluencyPlayerMenuBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.tv_fluency_player_menu;
            TextView tvFluencyPlayerMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyPlayerMenu == null) {
                break missingId;
            }

            return new ViewFluencyPlayerMenuBinding((ConstraintLayout) rootView, ivMenu,
                    tvFluencyPlayerMenu);
        }
        // With both ids absent the message names iv_menu only, since it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
