/*
 * Holds the single Lottie view of view_fluency_loading under a FrameLayout root. inflate builds
 * the tree and passes its root to bind. bind finds the animation view by id, or throws naming the
 * id if it is absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlavex.magnetotaku.R;

/**
 * Views of view_fluency_loading: the lottie animation shown while a fluency video loads.
 */
public final class ViewFluencyLoadingBinding implements ViewBinding {
    /**
     * bind casts the given root to FrameLayout, so a tree with another root type throws
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView lottieFluencyLoadingBg;

    private ViewFluencyLoadingBinding(
            @NonNull FrameLayout rootView,
            @NonNull LottieAnimationView lottieFluencyLoadingBg) {
        this.rootView = rootView;
        this.lottieFluencyLoadingBg = lottieFluencyLoadingBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFluencyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFluencyLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root; when
        // attachToParent is true it is added to parent by hand, and a null parent then throws.
        View root = inflater.inflate(R.layout.view_fluency_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds every view of the layout by id; a missing one throws naming its id. */
    @NonNull
    public static ViewFluencyLoadingBinding bind(@NonNull View rootView) {
        // Holds the looked-up id so the error code after the labeled block can name it.
        int id;
        missingId: {
            id = R.id.lottie_fluency_loading_bg;
            // Searches rootView's descendants; a view under this id that is not a
            // LottieAnimationView throws ClassCastException instead of the missing-view error.
            LottieAnimationView lottieFluencyLoadingBg = ViewBindings.findChildViewById(rootView, id);
            if (lottieFluencyLoadingBg == null) {
                break missingId;
            }

            // The root cast happens only after the lookup succeeds.
            return new ViewFluencyLoadingBinding((FrameLayout) rootView, lottieFluencyLoadingBg);
        }
        // Reached only through the break; the message ends with the full package:type/entry name
        // of lottie_fluency_loading_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
