/*
 * Contract for making a ScrollDetectors.ScrollDetector for a given view, so callers choose the
 * detection strategy.
 */
package com.zenlavex.magnetotaku.wedget.CustomerView.ScrollDetectors;

import android.view.View;

import com.zenlavex.web.collect.ScrollDetectors.ScrollDetectors;

public interface ScrollDetectorFactory {
    ScrollDetectors.ScrollDetector newScrollDetector(View view);
}
