/*
 * Binds view_more_lay, whose RelativeLayout root is exposed both as the private root and as
 * moreLay, together with one ImageView. Inflation flows into bind, which casts the root, finds the
 * image by id or throws naming it, and then builds the binding.
 */
package com.zenlavex.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.file.R;

public final class ViewMoreLayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, set by casting the root in bind.
     */
    @NonNull
    public final RelativeLayout moreLay;

    @NonNull
    public final ImageView playMoreImg;

    private ViewMoreLayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout moreLay,
                              @NonNull ImageView playMoreImg) {
        this.rootView = rootView;
        this.moreLay = moreLay;
        this.playMoreImg = playMoreImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMoreLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMoreLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.view_more_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMoreLayBinding bind(@NonNull View rootView) {
        // The root is cast rather than looked up, since findChildViewById searches only the
        // children. A root that is not a RelativeLayout throws ClassCastException before the image
        // lookup.
        RelativeLayout moreLay = (RelativeLayout) rootView;

        int id = R.id.play_more_img;
        ImageView playMoreImg = ViewBindings.findChildViewById(rootView, id);
        // When play_more_img is absent, throws a NullPointerException whose text ends with that
        // view's resource name.
        if (playMoreImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ViewMoreLayBinding((RelativeLayout) rootView, moreLay, playMoreImg);
    }
}
