/*
 * Declares one method that returns a ScrollDetectors.ScrollDetector for a given view.
 */
package com.zenlavex.web.collect.ScrollDetectors;

import android.view.View;

public interface ScrollDetectorFactory {
    ScrollDetectors.ScrollDetector newScrollDetector(View collectView);
}
