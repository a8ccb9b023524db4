/*
 * Draws a centred row of page dots for a ViewPager: the selected page is filled and the others are
 * outlined. setViewPager reads the page count and current page, then registers a listener that
 * updates current and redraws on each page change. The page count is read only in setViewPager.
 */
package com.zenlavex.magnetotaku.wedget.CustomerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page dots under the guide pager: one dot per page, the current one filled.
 */
public class ViewPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Follows the pager's page count and current page.
     */
    public void setViewPager(ViewPager pager) {
        // A pager with no adapter gives a count of 0, so no dots are drawn.
        count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        current = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single page needs no dots.
        if (count < 2) {
            return;
        }
        // Worked example: height 20 gives radius 5 and 20 px between centres. With 3 pages in a
        // width of 100, start = (100 - 40) / 2 = 30, so the dots sit at 30, 50 and 70, centred.
        float radius = getHeight() / 4f;
        float gap = radius * 4;
        float start = (getWidth() - gap * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            // Only the style changes between dots; the colour is the Paint's default.
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(start + gap * i, getHeight() / 2f, radius, paint);
        }
    }
}
