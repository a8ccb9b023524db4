// Stand-in for the 7moor customer-service UI module's com.m7.imkfsdk.recordbutton.AudioRecorderButton (no registry serves it).
package com.m7.imkfsdk.recordbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A plain button in place of the hold-to-record button; records nothing. */
public class AudioRecorderButton extends Button {
    public AudioRecorderButton(Context context) {
        super(context);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
