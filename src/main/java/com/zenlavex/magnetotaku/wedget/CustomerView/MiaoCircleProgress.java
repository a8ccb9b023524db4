package com.zenlavex.magnetotaku.wedget.CustomerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zenlavex.magnetotaku.databinding.MiaoCircleProgressBinding;

/**
 * The player's SVIP trial progress (try_svip_progress): the miao_circle_progress layout, a
 * CircleProgress ring with its text.
 */
public class MiaoCircleProgress extends RelativeLayout {

    public MiaoCircleProgress(Context context) {
        this(context, null);
    }

    public MiaoCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        MiaoCircleProgressBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
