package com.zenlavex.commonui.expand;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenlavex.commonui.expand.app.StatusType;

/**
 * A text view that shows its content folded to a few lines and expands or folds again when tapped
 * (the fluency player's description).
 */
public class ExpandableTextView extends AppCompatTextView {

    /** Lines shown while folded. */
    private static final int MAX_LINE = 3;

    private StatusType status = StatusType.STATUS_CONTRACT;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(MAX_LINE);
        setOnClickListener(v -> setStatus(status == StatusType.STATUS_CONTRACT
                ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT));
    }

    /** Shows the text folded. */
    public void setContent(String content) {
        setText(content);
        setStatus(StatusType.STATUS_CONTRACT);
    }

    public StatusType getStatus() {
        return status;
    }

    /** Expands to every line or folds back to MAX_LINE. */
    public void setStatus(StatusType status) {
        this.status = status;
        setMaxLines(status == StatusType.STATUS_EXPAND ? Integer.MAX_VALUE : MAX_LINE);
    }
}
