/*
 * Inflates the view_fluency_play_control layout and keeps its root ConstraintLayout plus three
 * ImageViews, for back 15s, forward 15s and a middle control. Control goes from either inflate
 * overload to bind, which checks each child id in turn and either builds the instance or throws
 * naming the missing id. The instance is immutable after construction, and bind needs a view whose
 * root is a ConstraintLayout containing all three ids.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ViewFluencyPlayControlBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the narrower ConstraintLayout
     * type so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFluencyPlayerBack15s;

    @NonNull
    public final ImageView ivFluencyPlayerForward15s;

    @NonNull
    public final ImageView ivFluencyPlayerPlayerMiddel;

    private ViewFluencyPlayControlBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivFluencyPlayerBack15s,
                                          @NonNull ImageView ivFluencyPlayerForward15s,
                                          @NonNull ImageView ivFluencyPlayerPlayerMiddel) {
        this.rootView = rootView;
        this.ivFluencyPlayerBack15s = ivFluencyPlayerBack15s;
        this.ivFluencyPlayerForward15s = ivFluencyPlayerForward15s;
        this.ivFluencyPlayerPlayerMiddel = ivFluencyPlayerPlayerMiddel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFluencyPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no container; the root's layout_*
        // attributes are then not resolved into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFluencyPlayControlBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not handed to the inflater; with true it would return the
        // parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.view_fluency_play_control, parent, false);
        // The root is added after inflation with its parent-derived params; a null parent with
        // true here throws when addView is called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a view inflated elsewhere, as long as it has this layout's ids; each lookup's
     * declared type sets the cast, so an id bound to a non-ImageView throws ClassCastException
     * instead of reaching the missing-id message.
     */
    @NonNull
    public static ViewFluencyPlayControlBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_fluency_player_back_15s;
            ImageView ivFluencyPlayerBack15s = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyPlayerBack15s == null) {
                break missingId;
            }

            id = R.id.iv_fluency_player_forward_15s;
            ImageView ivFluencyPlayerForward15s = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyPlayerForward15s == null) {
                break missingId;
            }

            id = R.id.iv_fluency_player_player_middel;
            ImageView ivFluencyPlayerPlayerMiddel = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyPlayerPlayerMiddel == null) {
                break missingId;
            }

            // Argument order must follow the constructor's; the three arguments share the
            // ImageView type, so a swap would still compile.
            return new ViewFluencyPlayControlBinding((ConstraintLayout) rootView,
                    ivFluencyPlayerBack15s, ivFluencyPlayerForward15s, ivFluencyPlayerPlayerMiddel);
        }
        // If both forward and middle ids are absent, only the forward id is reported, because it
        // is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
