package com.zenlavex.magnetotaku.wedget.IvGalleryBigImg;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One page of the picture preview: the picture at a URI (a file:/ path or a web address), fitted
 * into the page. maxSize bounds the decoded picture on each side in pixels, so the few pages the
 * pager keeps alive stay small in memory.
 */
public class FileTouchImageView extends FrameLayout {

    private final ImageView mImageView;
    private final int mMaxSize;

    public FileTouchImageView(Context context, int maxSize) {
        super(context);
        mMaxSize = maxSize;
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads the picture into the page.
     */
    public void setUri(String uri) {
        Glide.with(getContext()).load(uri).override(mMaxSize).fitCenter().into(mImageView);
    }

    public ImageView getImageView() {
        return mImageView;
    }
}
