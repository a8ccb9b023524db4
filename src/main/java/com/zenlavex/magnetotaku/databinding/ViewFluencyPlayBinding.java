/*
 * Inflates the view_fluency_play layout and holds direct references to its root ConstraintLayout
 * and three child views: a GifImageView, a TextView and a plain View. Both inflate overloads lead
 * to bind, which looks up each child by id and only then calls the private constructor, so every
 * instance has all fields non-null. The fields are final and set once, so an instance carries no
 * changing state of its own.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewFluencyPlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GifImageView plFluencyPlayerPlay;

    @NonNull
    public final TextView tvFluencyPlayerPlay;

    @NonNull
    public final View viewFluencyPlay;

    private ViewFluencyPlayBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView plFluencyPlayerPlay,
                                   @NonNull TextView tvFluencyPlayerPlay, @NonNull View viewFluencyPlay) {
        this.rootView = rootView;
        this.plFluencyPlayerPlay = plFluencyPlayerPlay;
        this.tvFluencyPlayerPlay = tvFluencyPlayerPlay;
        this.viewFluencyPlay = viewFluencyPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_* attributes are not turned into layout params, so a
     * caller adding the root to a container later must supply params itself.
     */
    @NonNull
    public static ViewFluencyPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFluencyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attach stays
        // false so the call returns the layout's own root, which is the view bind casts, rather
        // than the parent.
        View root = inflater.inflate(R.layout.view_fluency_play, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFluencyPlayBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.pl_fluency_player_play;
            GifImageView plFluencyPlayerPlay = ViewBindings.findChildViewById(rootView, id);
            if (plFluencyPlayerPlay == null) {
                break missingId;
            }

            id = R.id.tv_fluency_player_play;
            TextView tvFluencyPlayerPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyPlayerPlay == null) {
                break missingId;
            }

            id = R.id.view_fluency_play;
            View viewFluencyPlay = ViewBindings.findChildViewById(rootView, id);
            if (viewFluencyPlay == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException, and only after all three lookups have succeeded.
            return new ViewFluencyPlayBinding((ConstraintLayout) rootView, plFluencyPlayerPlay,
                    tvFluencyPlayerPlay, viewFluencyPlay);
        }
        // Only the first missing view in lookup order is named, using the full resource name such
        // as one ending in id/pl_fluency_player_play.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
