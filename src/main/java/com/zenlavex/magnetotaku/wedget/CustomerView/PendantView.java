/*
 * Shows a tappable pendant whose data comes from the backend: a thumbnail, an optional popup
 * dialog and an hh:mm:ss countdown. The shared field secondsLeft drives the countdown, and handler
 * message 1 runs one tick through setTime, which schedules the next tick until the count reaches
 * zero. getPendant fills the fields, starts the ticks and enables the layout. The attach and
 * detach callbacks stop and resume the pending tick. The layout stays disabled until a successful
 * response, and tapping it fetches again with isclick true.
 */
package com.zenlavex.magnetotaku.wedget.CustomerView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.request.GetPendantVo;
import com.zenlavex.magnetotaku.model.response.GetPendantBean;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PendantView extends LinearLayout {

    private LinearLayout pandent_lay;
    /**
     * Raw "pendant_popup" JSON string from the last successful response, handed unchanged to the
     * dialog.
     */
    private String pendant_pop_josn;
    private ImageView pendant_thumb;
    /**
     * Remaining countdown seconds, read by setTime and onAttachedToWindow; zero or less means no
     * ticking.
     */
    public int secondsLeft = 0;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setTime();
            }
        }
    };
    private TextView pendant_seconds_left;
    private String pkg_name;
    private String promotion;
    private String price;
    private int pkg_id;
    private TextView pentant_title;

    /**
     * Decrements before formatting, so the first tick after a fetch already shows one second less.
     * Example: secondsLeft 3725 becomes 3724, giving hr 1, min 124/60 = 2, sec 4, shown as
     * "01:02:04".
     */
    public void setTime() {
        // Ending here without rescheduling is what stops the tick chain, including for a server
        // value of -1.
        if (secondsLeft <= 0) {
            return;
        } else {
            secondsLeft--;
            int hr = secondsLeft / 3600;
            int min = secondsLeft % 3600 / 60;
            int sec = (secondsLeft % 3600) % 60;
            String time = (String.format("%02d", hr) + ":" + String.format("%02d", min) + ":" + String.format("%02d", sec));
            pendant_seconds_left.setText(time);

            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, 1000);
        }

    }

    public PendantView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing any pending tick first leaves only one in the queue, so the countdown cannot
        // speed up after repeated attaches.
        if (secondsLeft > 0) {
            handler.removeMessages(1);
            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending ticks are dropped while off-window and rescheduled by onAttachedToWindow.
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pandent_view_layout, this);
        pandent_lay = findViewById(R.id.pandent_lay);
        // Disabled until getPendant succeeds, so taps before the first response do nothing.
        pandent_lay.setEnabled(false);
        pandent_lay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getPendant(context, true);
            }
        });
        pendant_seconds_left = findViewById(R.id.pendant_seconds_left);
        pendant_thumb = findViewById(R.id.pendant_thumb);


    }

    public void getPendant(Context context, boolean isclick) {

        GetPendantVo getHomePendantVo = new GetPendantVo();
        // The request body is the Gson JSON of a freshly constructed GetPendantVo, encrypted with
        // MOCipher before sending.
        String reqJosn = MOCipher.encrypt(new Gson().toJson(getHomePendantVo));
        OkHttpCommonUtils.GetDataFromBacken(reqJosn, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String string) {
                MyLog.i("getPendant", string);
                GetPendantBean getPendantBean = new Gson().fromJson(string, GetPendantBean.class);

                // Dropping the old tick before secondsLeft is replaced keeps two tick chains from
                // running at once.
                handler.removeMessages(1);
                if (getPendantBean != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        // If this lookup throws, the dialog and the secondsLeft update are
                        // skipped, but the code below still enables and shows the layout.
                        pendant_pop_josn = jsonObject.getString("pendant_popup");
                        secondsLeft = getPendantBean.getPendant_seconds();
                        // A tap always opens the dialog; a background fetch opens it only when the
                        // response sets auto_display.
                        if (isclick) {
                            DialogUtils.showPendantDialog(context, pendant_pop_josn, secondsLeft);
                        } else {
                            if (getPendantBean.isAuto_display()) {
                                DialogUtils.showPendantDialog(context, pendant_pop_josn, secondsLeft);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    pandent_lay.setEnabled(true);
                    pandent_lay.setVisibility(VISIBLE);
                    ImageLoader.INSTANCE.loadImg(context, pendant_thumb, getPendantBean.getPendant_thumb());
                    // A value of -1 means no countdown. Otherwise the zero delay runs the first
                    // tick right away.
                    if (getPendantBean.getPendant_seconds() != -1) {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 0);
                    }


                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Only the closed-pendant code hides the view; other errors leave it as it was.
                if (Api.E_PENDANT_CLOSED.equals(code)) {
                    pandent_lay.setVisibility(GONE);
                    MyLog.i("getPendant", msg);

                }
            }
        });


    }
}
