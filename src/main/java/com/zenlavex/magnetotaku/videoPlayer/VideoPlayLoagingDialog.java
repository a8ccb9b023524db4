/*
 * Shows a non-cancelable loading dialog while a video prepares, driven by one main-looper Handler
 * that the constructor starts. The constructor binds the views and copies the tip list. It posts a
 * 30-second countdown message that updates the title text and shrinks a progress bar each second.
 * If there are tips, it also posts a message that shows each tip once at a fixed interval. In
 * "normal" icon mode the countdown bar is visible and, when the cache flag is set, an offline
 * button appears after 5 seconds; any other mode hides the countdown and the button. The counters
 * showLoadingPos and showLoadingTime are shared state that only the Handler advances, and
 * onDetachedFromWindow clears every pending message.
 */
package com.zenlavex.magnetotaku.videoPlayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayLoagingDialog extends Dialog {
    private TextView title_time, offLineBtn;
    private ImageView offlineImg;
    private LinearLayout time_pogress_bg ;
    private TextView time_pogress;
    private TextView tips_tv ;
    private Context mContext;
    private Activity mActivity;

    /**
     * Message ids for the three self-scheduling jobs; each job re-posts or cancels its own id
     * only.
     */
    private static final int MSG_TIME_OUT_OFFLINE = 0X00067;
    private static final int SHOW_LOADING_DIALOG_TIPS = 1;
    private static final int SHOW_LOADING_DIALOG_TIME = 2;
    private GetFilesBean.Files fileInfo;
    private int tips_interval_seconds;
    private ArrayList<String> preview_tips = new ArrayList<>();
    /**
     * The context must be an Activity, because it is cast on assignment to mActivity. The list
     * must be non-null, because it is copied with addAll. preview_tips_color must be a string that
     * Color.parseColor accepts, or construction throws.
     */
    private VideoPlayLoagingDialog(
            Context context
           ,final View.OnClickListener confirmListener
            , final View.OnClickListener cancelListener
            ,List list
            ,int interval_seconds
            ,String preview_icon
            ,String preview_tips_color
            , GetFilesBean.Files fileInfo
    ){
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_play_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.mContext = context;
        this.mActivity = (Activity)context;
        if(fileInfo !=null)
            this.fileInfo = fileInfo;
        title_time = (TextView) findViewById(R.id.title_time);
        time_pogress_bg = (LinearLayout)findViewById(R.id.time_pogress_bg);
        time_pogress = (TextView)findViewById(R.id.time_pogress);
        tips_tv = (TextView) findViewById(R.id.tips_tv) ;
        offlineImg = (ImageView) findViewById(R.id.offline_img);
        offLineBtn = (TextView) findViewById(R.id.offline_btn);

        // The tips are copied, so later changes to the caller's list do not affect the rotation.
        preview_tips.clear();
        preview_tips.addAll(list);

        // The countdown always starts, even in the non-normal mode where its views are hidden.
        Message timeMsg = handler.obtainMessage(SHOW_LOADING_DIALOG_TIME);
        handler.sendMessage(timeMsg);

        // The interval is stored only when tips exist, since only the tips job reads it. An
        // interval of 0 posts each next tip with no delay.
        if(preview_tips.size()>0){
            tips_interval_seconds = interval_seconds;
            Message m = handler.obtainMessage(SHOW_LOADING_DIALOG_TIPS);
            handler.sendMessage(m);
        }

        if("normal".equals(preview_icon)){
            offlineImg.setVisibility(View.GONE);
            tips_tv.setTextSize(12);
            tips_tv.setTextColor(Color.parseColor(preview_tips_color));
            title_time.setVisibility(View.VISIBLE);
            time_pogress_bg.setVisibility(View.VISIBLE);
            if (Cache.getCache().getPlayingAddOffLine()){
                // The offline button is revealed 5000 ms after creation; this is scheduled only in
                // normal mode and only when the cache flag is on.
                handler.sendEmptyMessageDelayed(MSG_TIME_OUT_OFFLINE, 5000);
            }
        }else{
            offlineImg.setVisibility(View.VISIBLE);
            tips_tv.setTextSize(16);
            tips_tv.setTextColor(Color.parseColor(preview_tips_color));
            title_time.setVisibility(View.GONE);
            time_pogress_bg.setVisibility(View.GONE);
            offLineBtn.setVisibility(View.GONE);
        }
        offLineBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The listener captures the constructor parameter fileInfo, not the field.
                DialogUtils.getPopupsCommonPlay(context,"MOUI02_81",fileInfo);

            }
        });



    }



    private void showOffLineBtn(){

        offLineBtn.setVisibility(View.VISIBLE);

    }

    /**
     * showLoadingPos is the index of the next tip to show; showLoadingTime is the seconds
     * remaining, counting down from 30.
     */
    int showLoadingPos = 0;
    int showLoadingTime = 30;
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_LOADING_DIALOG_TIPS:
                    // Each tip is shown once, with no wrap-around, because m always equals
                    // showLoadingPos here. With 3 tips and interval 2, tips show at 0 s, 2 s and 4
                    // s. At 6 s the position is 3, so the chain stops.
                    if (showLoadingPos < preview_tips.size()) {
                        int m = showLoadingPos%preview_tips.size();
                        MyLog.i("preview_tips==m", m+"");
                        tips_tv.setText(preview_tips.get(m));
                        Message m2 = handler.obtainMessage(SHOW_LOADING_DIALOG_TIPS);
                        handler.sendMessageDelayed(m2,tips_interval_seconds * 1000);
                        showLoadingPos++;
                    }else{
                        handler.removeMessages(SHOW_LOADING_DIALOG_TIPS);
                    }
                    break;
                case SHOW_LOADING_DIALOG_TIME:
                    // The countdown runs 30 ticks, one per second, from 30 down to 1, and then
                    // shows the failure text once it reaches 0.
                    if(showLoadingTime > 0){
                        title_time.setText("预计等待" + showLoadingTime + "秒，加速载入中...");
                        Message m = handler.obtainMessage(SHOW_LOADING_DIALOG_TIME);
                        handler.sendMessageDelayed(m, 1000);
                        // A new one-shot layout listener is added each tick and removes itself on
                        // its first call, so the listeners never pile up. It runs on a later
                        // layout pass, after the decrement below, so it reads the already
                        // decremented count.
                        time_pogress_bg.getViewTreeObserver().addOnGlobalLayoutListener(  new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {

                                    time_pogress_bg.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                                    int height = time_pogress_bg.getHeight() ;
                                    int width = time_pogress_bg.getWidth() ;

                                    // progress bar width shrinks with the remaining seconds out of 30
                                    long x = (long) width * showLoadingTime/30;

                                    ViewGroup.LayoutParams params = time_pogress.getLayoutParams() ;
                                    // The long is converted back to an int through its string
                                    // form; the value is at most the width, so it fits.
                                    params.width = Integer.valueOf(x+"");
                                    time_pogress.setLayoutParams(params);
                                }
                            });
                        showLoadingTime--;
                    }else{
                        handler.removeMessages(SHOW_LOADING_DIALOG_TIME);
                        title_time.setText("加速失败，请退出重试");
                    }
                    break;
                case MSG_TIME_OUT_OFFLINE:
                    showOffLineBtn();
                    break;
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing all three message ids stops every job from touching the views after the dialog
        // leaves the window.
        handler.removeMessages(SHOW_LOADING_DIALOG_TIME);
        handler.removeMessages(SHOW_LOADING_DIALOG_TIPS);
        handler.removeMessages(MSG_TIME_OUT_OFFLINE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the whole hosting Activity instead of closing the dialog, which
        // setCancelable(false) would otherwise block. Only the first, non-repeated press counts.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            MyLog.i("弹出框返回", "弹出框返回");
            mActivity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fields left unset reach the constructor as null or 0. setTipsList and setPreviewTipsColor
     * must be called, or the constructor throws.
     */
    public static class Builder {

        private GetFilesBean.Files fileInfo;

        public Builder setFileInfo(GetFilesBean.Files fileInfo) {
            this.fileInfo = fileInfo;
            return this;
        }

        private View.OnClickListener mConfirmListener;

        private Context mContext;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setConfirmListener( View.OnClickListener listener) {
            this.mConfirmListener = listener;
            return this;
        }

        private View.OnClickListener cancelListener;

        public Builder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        private List mList;

        public Builder setTipsList(List list) {
            this.mList = list;
            return this;
        }
        private int interval_seconds;
        public Builder setTipsIntervalSeconds(int interval_seconds) {
            this.interval_seconds = interval_seconds;
            return this;
        }
        private String preview_icon;
        public Builder setPreviewIcon(String preview_icon) {
            this.preview_icon = preview_icon;
            return this;
        }
        private String preview_tips_color;
        public Builder setPreviewTipsColor(String preview_tips_color) {
            this.preview_tips_color = preview_tips_color;
            return this;
        }

        public VideoPlayLoagingDialog create() {
            return new VideoPlayLoagingDialog(mContext,mConfirmListener,cancelListener,mList,interval_seconds,preview_icon,preview_tips_color,fileInfo);
        }
    }

    /**
     * Runs the wrapped listener, if one was given, and then always dismisses the dialog.
     */
    private static class DismissListener implements View.OnClickListener {

        Dialog dialog;

        View.OnClickListener listener;

        DismissListener(Dialog dialog, View.OnClickListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (this.listener != null)
                listener.onClick(v);
            dialog.dismiss();
        }
    }

}
