package com.zenlavex.magnetotaku.wedget.IvGalleryBigImg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the picture preview. The adapter keeps mCurrentView on the picture of the page
 * shown.
 */
public class GalleryViewPager extends ViewPager {

    public ImageView mCurrentView;

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
