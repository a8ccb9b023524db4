/*
 * Briefly shows a skip layout each time an event arrives on the Api.BUS_SHOW_SKIP_VIEW LiveDataBus
 * channel, then hides it two seconds later. A main-looper handler carries both steps:
 * MESSAGE_TIME_OUT shows the layout and schedules MESSAGE_TIME_OUT_GONE, which hides it. Tapping
 * the layout calls Api.starMarkPage.
 */
package com.zenlavex.magnetotaku.wedget.CustomerView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.utils.LiveDataBus;

public class SkipView extends LinearLayout {
    /**
     * These two constants are message codes used as msg.what, not delays.
     */
    private final static int MESSAGE_TIME_OUT = 1000;
    private final static int MESSAGE_TIME_OUT_GONE = 2000;
    private LinearLayout skipLay;
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_TIME_OUT:
                    skipLay.setVisibility(VISIBLE);
                    // Cancelling the pending hide restarts the two-second window, so repeated
                    // events keep the layout visible until two seconds after the latest one.
                    handler.removeMessages(MESSAGE_TIME_OUT_GONE);
                    Message skipmsg = handler.obtainMessage(MESSAGE_TIME_OUT_GONE);
                    handler.sendMessageDelayed(skipmsg, 2000);
                    break;
                case MESSAGE_TIME_OUT_GONE:
                    skipLay.setVisibility(GONE);
                    break;
            }

        }
    };

    public SkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.skip_view_layout, this);
        skipLay = findViewById(R.id.skip_lay);
        // The constructor's context must be a LifecycleOwner, or this cast throws. The posted
        // boolean value is ignored.
        LiveDataBus.get().with(Api.BUS_SHOW_SKIP_VIEW, boolean.class).observe((LifecycleOwner) context, noUse -> {
            Message skipmsg = handler.obtainMessage(MESSAGE_TIME_OUT);
            handler.sendMessageDelayed(skipmsg, 0);
        });
        skipLay.setOnClickListener(v -> {
            Api.starMarkPage(context);
        });

    }
}
