// Stand-in for the 7moor customer-service UI module's com.m7.imkfsdk.view.AlignTextView (no registry serves it).
package com.m7.imkfsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Shows its text (the agreement text) like a TextView; no justified alignment. */
public class AlignTextView extends TextView {
    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
