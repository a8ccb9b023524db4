package com.zenlavex.magnetotaku.wedget.CustomerView;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout for result lists that sit inside a scrolling page: whether the list
 * measures itself to its items is set by the caller (setAutoMeasureEnabled).
 */
public class MyLayoutManager extends LinearLayoutManager {

    private boolean autoMeasure = true;

    public MyLayoutManager() {
        super(null);
    }

    @Override
    public void setAutoMeasureEnabled(boolean enabled) {
        autoMeasure = enabled;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }
}
