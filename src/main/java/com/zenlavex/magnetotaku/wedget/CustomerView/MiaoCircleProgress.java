package com.zenlavex.magnetotaku.wedget.CustomerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zenlavex.magnetotaku.R;

/**
 * The player's SVIP trial progress (try_svip_progress): the miao_circle_progress layout, a
 * CircleProgress ring with its text.
 */
public class MiaoCircleProgress extends RelativeLayout {
    private final CircleProgress circleView;

    public MiaoCircleProgress(Context context) {
        this(context, null);
    }

    public MiaoCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.miao_circle_progress, this, true);
        circleView = findViewById(R.id.circle_view);
    }

    /**
     * Sets the ring's progress in percent.
     */
    public void setProgress(float progress) {
        circleView.setProgress(progress);
    }
}
