// Stand-in for FlycoTabLayout's com.flyco.tablayout.SlidingTabLayout (no registry serves the library).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab strip bound to a ViewPager: one tab per page with the adapter's page title. It follows the
 * pager's page, a tap moves the pager, and each tab can show a message dot.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final TabStrip strip;
    private ViewPager viewPager;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        strip = new TabStrip(context, this::onTap);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A tap on a new tab moves the pager there (the page listener then selects the tab). */
    private void onTap(int position) {
        int current = strip.getCurrent();
        if (position != current) {
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            }
            strip.select(position);
        }
        TabStrip.dispatch(listener, current, position);
    }

    /** Builds one tab per page of the pager's adapter and keeps the selection in step with the pager. */
    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        PagerAdapter adapter = vp.getAdapter();
        List<CharSequence> titles = new ArrayList<>();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles.add(title == null ? "" : title);
        }
        strip.setTitles(titles);
        strip.select(vp.getCurrentItem());
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                strip.select(position);
            }
        });
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the message dot of the tab at position with num on it (a plain dot when num is 0). */
    public void showMsg(int position, int num) {
        strip.showMsg(position, num);
    }

    public void hideMsg(int position) {
        strip.hideMsg(position);
    }

    /** Places the message dot of a tab: leftPadding from the tab's right edge, bottomPadding from its top (pixels). */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        strip.setMsgMargin(position, leftPadding, bottomPadding);
    }
}
