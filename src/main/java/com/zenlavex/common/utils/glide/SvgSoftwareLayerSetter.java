/*
 * Glide listener for PictureDrawable loads that sets the target ImageView's layer type from the
 * load outcome; both callbacks return false, so Glide still applies the result or the error
 * drawable to the target itself.
 */
package com.zenlavex.common.utils.glide;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.zenlavex.common.utils.MyLog;

/**
 * Switches the target view to a software layer while an SVG picture is shown,
 * and back to no layer when loading fails.
 */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        MyLog.i("Glide SVG", "onLoadFailed");
        // The cast requires the request to be loaded into an ImageView target; any other Target
        // type throws ClassCastException here.
        ImageView imageView = ((ImageViewTarget<PictureDrawable>) target).getView();
        imageView.setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        MyLog.i("Glide SVG", "onResourceReady");
        ImageView imageView = ((ImageViewTarget<PictureDrawable>) target).getView();
        // The software layer makes the view render the recorded picture commands through a
        // software canvas instead of the hardware pipeline.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }

}
