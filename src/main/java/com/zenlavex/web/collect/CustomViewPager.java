/*
 * A ViewPager that lets a visible child under the finger take a horizontal drag when that child
 * can scroll that way, and whose paging can be switched off. onInterceptTouchEvent records the x
 * of the down event, then on each move calls canScroll, which searches down the view tree through
 * the touch point. The flag set by setScanScroll gates both interception and onTouchEvent.
 */
package com.zenlavex.web.collect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.ViewPager;

import com.zenlavex.web.collect.ScrollDetectors.ScrollDetectors;

public class CustomViewPager extends ViewPager {

    private float mLastMotionX;
    private boolean isCanScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, int i) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        final float x = ev.getX();
        final float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = MotionEventCompat.getX(ev, MotionEventCompat.getActionIndex(ev));
                break;
            case MotionEvent.ACTION_MOVE:
                // mLastMotionX changes only on ACTION_DOWN, so dx is measured from where the drag
                // began. For example, down at 100 and now at 60 gives -40.
                final float dx = x - mLastMotionX;
                final boolean canScroll = canScroll(this, (int) (dx), (int) x, (int) y);
                if (canScroll) {
                    // Not intercepting leaves the move with the child that can scroll.
                    return false;
                }
                break;
        }
        // Pointer-down events and every event while paging is off are never intercepted.
        if (!isCanScroll || MotionEvent.ACTION_POINTER_DOWN == (ev.getAction() & MotionEvent.ACTION_MASK)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Returns true if a visible child under (x, y) can scroll horizontally by d.
     */
    protected final boolean canScroll(View v, int d, int x, int y) {
        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            final int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = group.getChildAt(i);
                // Adding the scroll offsets moves (x, y) into v's content coordinates. The
                // recursion then subtracts the child's left and top: x=50, scrollX=0, left=20
                // gives the child 30.
                if (x + scrollX >= child.getLeft()
                        && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop()
                        && y + scrollY < child.getBottom()
                        && child.getVisibility() == View.VISIBLE
                        && (ScrollDetectors.canScrollHorizontal(child, d) ||
                        canScroll(child, d, x + scrollX - child.getLeft(), y + scrollY - child.getTop()))) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            return super.onTouchEvent(ev);
        }
        // While paging is off the event is consumed but not passed to ViewPager, so no page drag
        // happens.
        return true;
    }
}
