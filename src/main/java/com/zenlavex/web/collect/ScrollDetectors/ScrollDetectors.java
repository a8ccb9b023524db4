package com.zenlavex.web.collect.ScrollDetectors;

import android.view.View;

/**
 * Whether a child view can still scroll sideways, so CustomViewPager leaves the swipe to it.
 */
public class ScrollDetectors {

    /** Answers the scroll question for one kind of view (see ScrollDetectorFactory). */
    public interface ScrollDetector {
        boolean canScrollHorizontal(View view, int direction);
    }

    private static final ScrollDetector DEFAULT = (view, direction) -> view.canScrollHorizontally(direction);

    /**
     * True when view can scroll for a finger move of dx (dx > 0: moving right, so the content would
     * scroll towards its start).
     */
    public static boolean canScrollHorizontal(View view, int dx) {
        return DEFAULT.canScrollHorizontal(view, -dx);
    }
}
