/*
 * A popup that shows an image loaded from a URL, with a close button and a check box for not
 * showing it again today. Tapping the image reports a click event, asks the main screen over
 * LiveDataBus to switch to its web view, and then closes the popup. However the popup goes away,
 * detaching from the window reports a close event. If the box was ticked, it also stores the next
 * midnight as the reminder time in Cache.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;

import java.util.Calendar;

public class ImageGuideDialog extends Dialog {
    private ImageView img;
    private ImageView closeImg;
    private ImageView checkImg;
    /**
     * Holds the tick state; it is read only when the dialog detaches.
     */
    private boolean isChecked=false;

    public ImageGuideDialog(@NonNull Context context, String imgUrl) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_alert_img_guide);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        img = findViewById(R.id.img);
        ImageLoader.INSTANCE.loadImg(context,img,imgUrl);
        closeImg = findViewById(R.id.tree_close_img);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        checkImg =findViewById(R.id.check_img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YueSeOkHttp.Post("home-popup-btn-click");
                // postValue is used here, so the message is delivered on the main thread after
                // this click returns.
                LiveDataBus.get().with(Api.BUS_SWITCH_MAIN_WEBVIEW).postValue(true);
                dismiss();
            }
        });
        checkImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the icon from the old state before flipping it: unticked shows the
                // checked icon and becomes true.
                checkImg.setImageResource(isChecked?R.drawable.ic_today_uncheck:R.drawable.ic_today_checked);
                isChecked=!isChecked;
            }
        });
    }

    public static class Builder{
        private Context mContext;
        public Builder(Context context){
            mContext = context;
        }
    }

    /**
     * Runs the wrapped listener, if one is given, and then always dismisses; with a null listener
     * it only dismisses.
     */
    private static class DismissListener implements View.OnClickListener{
        Dialog dialog;
        View.OnClickListener listener;
        DismissListener(Dialog dialog, View.OnClickListener listener){
            this.dialog = dialog;
            this.listener = listener;
        }
        @Override
        public void onClick(View v) {
            if(listener != null){
                listener.onClick(v);
            }
            dialog.dismiss();
        }
    }

    /**
     * Computes the start of the next local day, e.g. a call at 15:30 on the 10th gives the 11th at
     * 00:00:00, and saves it as the reminder time.
     */
    public void setReminder() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long time = calendar.getTimeInMillis();
        Cache.getCache().setReminderTime(time);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        YueSeOkHttp.Post("home-popup-close");
        if(isChecked){
            setReminder();
        }
    }
}
