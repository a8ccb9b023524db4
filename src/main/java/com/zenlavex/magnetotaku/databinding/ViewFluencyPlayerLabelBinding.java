/*
 * Inflates the view_fluency_player_label layout, whose root is a LinearLayout, and keeps the one
 * TextView inside it. With a single child, bind checks it directly and throws at once if it is
 * missing.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ViewFluencyPlayerLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFileLabel;

    private ViewFluencyPlayerLabelBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView tvFileLabel) {
        this.rootView = rootView;
        this.tvFileLabel = tvFileLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFluencyPlayerLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, leaving the root's layout params for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFluencyPlayerLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach false returns the LinearLayout root itself; the optional parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.view_fluency_player_label, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFluencyPlayerLabelBinding bind(@NonNull View rootView) {
        int id = R.id.tv_file_label;
        TextView tvFileLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvFileLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, unlike the other bindings here; any other root type
        // fails this cast.
        return new ViewFluencyPlayerLabelBinding((LinearLayout) rootView, tvFileLabel);
    }
}
