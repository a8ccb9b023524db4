// Stand-in for FlycoTabLayout's com.flyco.tablayout.CommonTabLayout (no registry serves the library).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/** A tab strip without a pager: one tab per CustomTabEntity title, with a selected index. */
public class CommonTabLayout extends FrameLayout {
    private final TabStrip strip;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strip = new TabStrip(context, this::onTap);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void onTap(int position) {
        int current = strip.getCurrent();
        strip.select(position);
        TabStrip.dispatch(listener, current, position);
    }

    /** Replaces the tabs with one per entity, showing its title. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity e : tabEntitys) {
            titles.add(e.getTabTitle() == null ? "" : e.getTabTitle());
        }
        strip.setTitles(titles);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return strip.getCurrent();
    }

    /** Selects a tab from code; like the library, this does not call the listener. */
    public void setCurrentTab(int currentTab) {
        strip.select(currentTab);
    }
}
