/*
 * Inflates the view_fluency_player_youth_count layout and keeps its root ConstraintLayout together
 * with five children: a nested ConstraintLayout, an ImageView and three TextViews for counts and a
 * save label. Either inflate overload passes the inflated root to bind, which resolves the five
 * ids in a fixed order and builds the instance only after all are found. The first absent id ends
 * the sequence with an exception naming it, so a constructed instance always has every field set.
 * The fields are final, so an instance never changes after construction.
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

public final class ViewFluencyPlayerYouthCountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found by id below the root, distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout consFluencyPlayerYouth;

    @NonNull
    public final ImageView ivFluencyPlayerYouth;

    /**
     * Three TextViews share a type, so the constructor's argument order, not the type, decides
     * which view each field gets.
     */
    @NonNull
    public final TextView tvFastCount;

    @NonNull
    public final TextView tvFluencyPlayerSave;

    @NonNull
    public final TextView tvSaveCloudCount;

    /**
     * The call in bind passes arguments in this exact order; swapping two TextView arguments would
     * still compile and bind the wrong views.
     */
    private ViewFluencyPlayerYouthCountBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout consFluencyPlayerYouth,
                                               @NonNull ImageView ivFluencyPlayerYouth,
                                               @NonNull TextView tvFastCount,
                                               @NonNull TextView tvFluencyPlayerSave,
                                               @NonNull TextView tvSaveCloudCount) {
        this.rootView = rootView;
        this.consFluencyPlayerYouth = consFluencyPlayerYouth;
        this.ivFluencyPlayerYouth = ivFluencyPlayerYouth;
        this.tvFastCount = tvFastCount;
        this.tvFluencyPlayerSave = tvFluencyPlayerSave;
        this.tvSaveCloudCount = tvSaveCloudCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFluencyPlayerYouthCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no container, so the root's layout params are left for the caller to set.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFluencyPlayerYouthCountBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the returned view is the layout root, not the parent; the parent
        // is used only for layout params.
        View root = inflater.inflate(R.layout.view_fluency_player_youth_count, parent, false);
        // Calling with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs up to five child searches; each declared type becomes a cast, so an id bound to a
     * different view class throws ClassCastException instead of the missing-id exception.
     */
    @NonNull
    public static ViewFluencyPlayerYouthCountBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // Because it is a child of the root, this nested layout is found by lookup and can be
            // reported as missing.
            id = R.id.cons_fluency_player_youth;
            ConstraintLayout consFluencyPlayerYouth = ViewBindings.findChildViewById(rootView, id);
            if (consFluencyPlayerYouth == null) {
                break missingId;
            }

            id = R.id.iv_fluency_player_youth;
            ImageView ivFluencyPlayerYouth = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyPlayerYouth == null) {
                break missingId;
            }

            id = R.id.tv_fast_count;
            TextView tvFastCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFastCount == null) {
                break missingId;
            }

            id = R.id.tv_fluency_player_save;
            TextView tvFluencyPlayerSave = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyPlayerSave == null) {
                break missingId;
            }

            id = R.id.tv_save_cloud_count;
            TextView tvSaveCloudCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveCloudCount == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a wrong root type surfaces
            // after the id checks.
            return new ViewFluencyPlayerYouthCountBinding((ConstraintLayout) rootView,
                    consFluencyPlayerYouth, ivFluencyPlayerYouth, tvFastCount, tvFluencyPlayerSave,
                    tvSaveCloudCount);
        }
        // For example, with tv_fast_count and tv_save_cloud_count both missing, only tv_fast_count
        // is named, since it comes earlier in the sequence.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
