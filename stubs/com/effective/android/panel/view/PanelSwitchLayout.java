// Stand-in for PanelSwitchHelper's com.effective.android.panel.view.PanelSwitchLayout (no registry serves the library).
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The root of the chat screen: holds the content and the panel container. A plain LinearLayout: no panel switching. */
public class PanelSwitchLayout extends LinearLayout {
    public PanelSwitchLayout(Context context) {
        super(context);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
