/*
 * Binds the view_file_all layout, whose root is a NestedScrollView, to six FileAllListItemView
 * fields. Either inflate overload inflates the layout, optionally adds it to a parent and hands it
 * to bind. bind looks up the six items by id and builds the binding only if each one is found;
 * otherwise it throws with the name of the first missing id. Instances are immutable and are only
 * produced through bind.
 */
package com.zenlavex.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.file.R;
import com.zenlavex.file.ui.view.FileAllListItemView;

public final class ViewFileAllBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot. bind casts it to NestedScrollView, so a root of
     * another type fails with ClassCastException after all lookups succeed.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FileAllListItemView faliFileAudio;

    @NonNull
    public final FileAllListItemView faliFileDoc;

    @NonNull
    public final FileAllListItemView faliFileFolder;

    @NonNull
    public final FileAllListItemView faliFileImg;

    @NonNull
    public final FileAllListItemView faliFileVideo;

    @NonNull
    public final FileAllListItemView faliFileZip;

    private ViewFileAllBinding(@NonNull NestedScrollView rootView, @NonNull FileAllListItemView faliFileAudio,
                              @NonNull FileAllListItemView faliFileDoc, @NonNull FileAllListItemView faliFileFolder,
                              @NonNull FileAllListItemView faliFileImg, @NonNull FileAllListItemView faliFileVideo,
                              @NonNull FileAllListItemView faliFileZip) {
        this.rootView = rootView;
        this.faliFileAudio = faliFileAudio;
        this.faliFileDoc = faliFileDoc;
        this.faliFileFolder = faliFileFolder;
        this.faliFileImg = faliFileImg;
        this.faliFileVideo = faliFileVideo;
        this.faliFileZip = faliFileZip;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFileAllBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFileAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params suited to that
        // parent, while the returned view stays the layout root. Passing attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_file_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFileAllBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups run audio, doc, folder, image, video, zip. Because id is assigned before
            // each lookup, a break leaves it at the first absent view: a layout missing both doc
            // and zip reports only fali_file_doc.
            id = R.id.fali_file_audio;
            FileAllListItemView faliFileAudio = ViewBindings.findChildViewById(rootView, id);
            if (faliFileAudio == null) {
                break missingId;
            }

            id = R.id.fali_file_doc;
            FileAllListItemView faliFileDoc = ViewBindings.findChildViewById(rootView, id);
            if (faliFileDoc == null) {
                break missingId;
            }

            id = R.id.fali_file_folder;
            FileAllListItemView faliFileFolder = ViewBindings.findChildViewById(rootView, id);
            if (faliFileFolder == null) {
                break missingId;
            }

            id = R.id.fali_file_img;
            FileAllListItemView faliFileImg = ViewBindings.findChildViewById(rootView, id);
            if (faliFileImg == null) {
                break missingId;
            }

            id = R.id.fali_file_video;
            FileAllListItemView faliFileVideo = ViewBindings.findChildViewById(rootView, id);
            if (faliFileVideo == null) {
                break missingId;
            }

            id = R.id.fali_file_zip;
            FileAllListItemView faliFileZip = ViewBindings.findChildViewById(rootView, id);
            if (faliFileZip == null) {
                break missingId;
            }

            // Reached only when all six items were found; they are passed in the constructor's
            // parameter order.
            return new ViewFileAllBinding((NestedScrollView) rootView, faliFileAudio, faliFileDoc,
                    faliFileFolder, faliFileImg, faliFileVideo, faliFileZip);
        }
        // Maps the id kept from the failed step to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
