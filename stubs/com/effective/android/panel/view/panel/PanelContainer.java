// Stand-in for PanelSwitchHelper's com.effective.android.panel.view.panel.PanelContainer (no registry serves the library).
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the input panels (emoji, more) on top of each other. A plain FrameLayout: no panel switching. */
public class PanelContainer extends FrameLayout {
    public PanelContainer(Context context) {
        super(context);
    }

    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
