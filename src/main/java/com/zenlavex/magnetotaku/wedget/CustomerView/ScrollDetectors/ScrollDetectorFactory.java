package com.zenlavex.magnetotaku.wedget.CustomerView.ScrollDetectors;

import android.view.View;

/**
 * Builds a scroll detector for the given view.
 */
public interface ScrollDetectorFactory {
    ScrollDetectors.ScrollDetector newScrollDetector(View view);
}
