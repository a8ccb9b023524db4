/*
 * Binds the two views of view_fluency_next, an ImageView and a TextView, under a LinearLayout
 * root. inflate builds the tree and passes its root to bind, which looks the views up in order. If
 * any is missing, bind throws naming the first one not found; otherwise it builds the binding.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

/**
 * Views of view_fluency_next: the next episode's picture and text.
 */
public final class ViewFluencyNextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFluencyNextBg;

    @NonNull
    public final TextView tvFluencyNext;

    /**
     * Private, so only bind creates instances, after both lookups succeed. The two view parameters
     * differ in type, so the compiler catches a swapped argument order.
     */
    private ViewFluencyNextBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivFluencyNextBg,
            @NonNull TextView tvFluencyNext) {
        this.rootView = rootView;
        this.ivFluencyNextBg = ivFluencyNextBg;
        this.tvFluencyNext = tvFluencyNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFluencyNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFluencyNextBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself; when attachToParent is
        // true, addView attaches it manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_fluency_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds every view of the layout by id; a missing one throws naming its id. */
    @NonNull
    public static ViewFluencyNextBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failed id survives the break.
        int id;
        missingId: {
            id = R.id.iv_fluency_next_bg;
            ImageView ivFluencyNextBg = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyNextBg == null) {
                break missingId;
            }

            // Reached only if the image was found. When both views are missing, the error names
            // iv_fluency_next_bg, the first in order.
            id = R.id.tv_fluency_next;
            TextView tvFluencyNext = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyNext == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout; a root of another type throws ClassCastException
            // even though both ids were found.
            return new ViewFluencyNextBinding((LinearLayout) rootView, ivFluencyNextBg, tvFluencyNext);
        }
        // Builds the message from the full package:type/entry resource name, then throws
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
