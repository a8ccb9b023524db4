/*
 * Shows a non-cancelable video-play dialog holding a native ad view, built through its Builder.
 * When ConstantAd reports ads are on, the ad view loads the play position from AdManager, with the
 * context cast to Activity and this dialog passed along; otherwise the view is hidden. The move-ad
 * button runs the caller's listener and then dismisses. The close icon only gets a dismiss action
 * once closeDialog() is called.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlavex.common.manager.AdManager;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.constant.ConstantAd;
import com.zenlavex.magnetotaku.wedget.CustomerView.AdNativeAdView;

public class VideoPlayAdDialog extends Dialog {

    private AdNativeAdView adNativeAdView;
    private ImageView dialog_close;
    private TextView move_ad_btn;

    private VideoPlayAdDialog(Context context, String imgurl, View.OnClickListener confirmListener,
                              View.OnClickListener cancelListener, View.OnClickListener moveAdListener) {

        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_alert_videoplay); //设置填充的视图
        // Back presses and outside touches do not close it, so dismissal is left to the move-ad
        // button and to the close icon after closeDialog() arms it.
        setCancelable(false);
        //设置点击屏幕Dialog不消失
        setCanceledOnTouchOutside(false);
        //关闭
        dialog_close = findViewById(R.id.dialog_close);
        move_ad_btn = findViewById(R.id.move_ad_btn);
        move_ad_btn.setOnClickListener(new DismissListener(this, moveAdListener));

        adNativeAdView = findViewById(R.id.ad_view);

        //广告
        if (ConstantAd.INSTANCE.isShowAd()) {

            // The context must be an Activity whenever ads are shown, or this cast throws
            // ClassCastException.
            adNativeAdView.loadAd((Activity) context, AdManager.INSTANCE.getNatuveAdPosIdPlay(),"from_play",this);

        } else
            adNativeAdView.setVisibility(View.GONE);
    }

    /**
     * 多方都可能调起关闭Dialog的操作，这里统一处理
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
            // The wrapped listener runs first, while the dialog is still showing; a null listener
            // only dismisses.
            if (listener != null) {
                listener.onClick(v);
            }

            dialog.dismiss();
        }
    }


    /**
     * Collects arguments for the private constructor; create() builds a new, unshown dialog on
     * each call.
     */
    public static class Builder {
        private Context mContext;
        private View.OnClickListener mConfirmListener, moveAdListener;
        private String imgurl;
        private View.OnClickListener cancelListener;


        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setImgurl(String m) {
            this.imgurl = m;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            this.mConfirmListener = listener;
            return this;
        }
        public Builder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }
        public Builder setMoveAdListener(View.OnClickListener listener) {
            this.moveAdListener = listener;
            return this;
        }

        public VideoPlayAdDialog create() {
            return new VideoPlayAdDialog(mContext, imgurl, mConfirmListener, cancelListener,moveAdListener);
        }
    }

    /**
     * Makes the close icon visible and attaches a dismiss handler; before this call no click
     * handler is set on it in this class.
     */
    public void closeDialog() {
        dialog_close.setVisibility(View.VISIBLE);
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
