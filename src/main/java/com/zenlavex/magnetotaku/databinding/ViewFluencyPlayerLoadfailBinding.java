/*
 * Inflates the view_fluency_player_loadfail layout and keeps its root ConstraintLayout, the same
 * root again under a second field, and an ImageView and a TextView for a next action. Either
 * inflate overload reaches bind, which casts the root, looks up the two children in order and
 * builds the instance only when both are found. All fields are final and set once.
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

public final class ViewFluencyPlayerLoadfailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; it is taken from the root rather than looked up, so
     * it can never be reported as missing.
     */
    @NonNull
    public final ConstraintLayout consFluencyPlayerLoadfail;

    @NonNull
    public final ImageView ivFluencyNext;

    @NonNull
    public final TextView tvFluencyNext;

    private ViewFluencyPlayerLoadfailBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout consFluencyPlayerLoadfail,
                                             @NonNull ImageView ivFluencyNext,
                                             @NonNull TextView tvFluencyNext) {
        this.rootView = rootView;
        this.consFluencyPlayerLoadfail = consFluencyPlayerLoadfail;
        this.ivFluencyNext = ivFluencyNext;
        this.tvFluencyNext = tvFluencyNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFluencyPlayerLoadfailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no container the root's layout_* attributes are not applied; the caller sets params
        // when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFluencyPlayerLoadfailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the returned view is the layout root that bind casts, not the parent.
        View root = inflater.inflate(R.layout.view_fluency_player_loadfail, parent, false);
        // A true attachToParent needs a non-null parent to add the root to.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFluencyPlayerLoadfailBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // A root of another type fails right here with ClassCastException, before any child
            // lookup; this happens before id is set, which is still valid since every break
            // follows an assignment.
            ConstraintLayout consFluencyPlayerLoadfail = (ConstraintLayout) rootView;

            id = R.id.iv_fluency_next;
            ImageView ivFluencyNext = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyNext == null) {
                break missingId;
            }

            id = R.id.tv_fluency_next;
            TextView tvFluencyNext = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyNext == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as the second field.
            return new ViewFluencyPlayerLoadfailBinding((ConstraintLayout) rootView,
                    consFluencyPlayerLoadfail, ivFluencyNext, tvFluencyNext);
        }
        // If both children are absent, only iv_fluency_next is named, as it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
