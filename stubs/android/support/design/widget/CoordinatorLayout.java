// Stand-in for the support design library's android.support.design.widget.CoordinatorLayout, which
// SmartRefreshLayout 2.0.6 (not jetified) checks its content against; the app lays out no such view.
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
