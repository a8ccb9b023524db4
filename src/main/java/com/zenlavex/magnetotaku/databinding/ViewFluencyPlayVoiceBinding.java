/*
 * Inflates the view_fluency_play_voice layout and keeps its root ConstraintLayout with an
 * ImageView and a SeekBar. The inflate overloads lead to bind, which finds the image first and
 * then the seek bar, and constructs the instance only when both exist. Every field is final and
 * set once.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ViewFluencyPlayVoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both ids use the spelling palyer, which must match the layout's ids exactly for the lookups
     * in bind to succeed.
     */
    @NonNull
    public final ImageView ivFluencyPalyerVolume;

    @NonNull
    public final SeekBar seekFluencyPalyerVolume;

    private ViewFluencyPlayVoiceBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivFluencyPalyerVolume,
                                        @NonNull SeekBar seekFluencyPalyerVolume) {
        this.rootView = rootView;
        this.ivFluencyPalyerVolume = ivFluencyPalyerVolume;
        this.seekFluencyPalyerVolume = seekFluencyPalyerVolume;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFluencyPlayVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no container; the root's layout params are then left for
        // the caller to set.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFluencyPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the call returns the layout's own root, the view bind casts; the
        // parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.view_fluency_play_voice, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view carrying both ids under a ConstraintLayout root; if the seek bar id is
     * bound to a non-SeekBar, the typed lookup throws ClassCastException instead.
     */
    @NonNull
    public static ViewFluencyPlayVoiceBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_fluency_palyer_volume;
            ImageView ivFluencyPalyerVolume = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyPalyerVolume == null) {
                break missingId;
            }

            id = R.id.seek_fluency_palyer_volume;
            SeekBar seekFluencyPalyerVolume = ViewBindings.findChildViewById(rootView, id);
            if (seekFluencyPalyerVolume == null) {
                break missingId;
            }

            return new ViewFluencyPlayVoiceBinding((ConstraintLayout) rootView, ivFluencyPalyerVolume,
                    seekFluencyPalyerVolume);
        }
        // When both children are absent the message names only the image id, which is looked up
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
