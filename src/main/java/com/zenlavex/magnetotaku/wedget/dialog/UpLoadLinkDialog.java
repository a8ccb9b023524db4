/*
 * Bottom-anchored confirm dialog. All public constructors and the Builder route to one private
 * constructor, which sizes the window to the shorter screen side, sets the message and optional
 * title, and wraps each button's listener so the dialog dismisses after it runs. The cancel button
 * and its divider are hidden unless cancel is enabled. The public constructors never enable it;
 * Builder does once setCancelListener is called.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ScreenUtils;

/**
 * 底部弹出的dialog，宽度取屏幕宽高中较小的值。
 */
@SuppressWarnings("unused")
public class UpLoadLinkDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvMessage;
    private ImageView btnCancel;
    private TextView btnConfirm;


    public UpLoadLinkDialog(@NonNull Context context, String message) {
        // A null title hides the title view, and cancel stays disabled.
        this(context, null, message, false, null, null);
    }

    public UpLoadLinkDialog(@NonNull Context context, int resId) {
        this(context, null, context.getString(resId), false, null, null);
    }

    public UpLoadLinkDialog(@NonNull Context context, String message, View.OnClickListener confirmListener) {
        this(context, null, message, false, confirmListener, null);
    }

    public UpLoadLinkDialog(@NonNull Context context, int resId, View.OnClickListener confirmListener) {
        this(context, null, context.getString(resId), false, confirmListener, null);
    }

    /**
     * Applies the window layout first, then binds views; the title and cancel visibility depend on
     * the arguments.
     */
    private UpLoadLinkDialog(@NonNull Context context, String title, String message, boolean enableCancel, View.OnClickListener confirmListener, View.OnClickListener cancelListener){
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_upload_link);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Takes the smaller of width and height, so a 1080x2340 screen gives 1080 in either
        // orientation.
        int screenWidth = ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()?ScreenUtils.getScreenHeight():ScreenUtils.getScreenWidth();

        Window window = getWindow();
        // Only the width is changed on these params; setAttributes below applies it.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = screenWidth;
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        MyLog.i("requestedOrientation", "竖");
        window.setWindowAnimations(R.style.pop_window_bottom_anim);

        // Replaces the theme's window background with a transparent one.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);

        tvTitle = findViewById(R.id.dlg_alert_title);
        tvMessage = findViewById(R.id.dlg_alert_message);
        btnCancel = findViewById(R.id.dlg_alert_cancel);
        btnConfirm = findViewById(R.id.dlg_alert_ok);

        tvMessage.setText(message);

        // The confirm button is always wired; with a null listener it only dismisses.
        btnConfirm.setOnClickListener(new DismissListener(this, confirmListener));
        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        if (enableCancel) {
            btnCancel.setOnClickListener(new DismissListener(this, cancelListener));
        } else {
            btnCancel.setVisibility(View.GONE);
            findViewById(R.id.dlg_alert_btn_divider).setVisibility(View.GONE);
        }
    }

    /**
     * Sets the confirm label after creation; does nothing if the button is null.
     */
    public void setConfirmContent(String confirmContent){
        if(btnConfirm != null) {
            btnConfirm.setText(confirmContent);
        }
    }
    /**
     * Same effect as setConfirmContent, without the null check.
     */
    public void setButtonText(String text) {
        btnConfirm.setText(text);
    }
    public void setBtnConfirmText(String text) {
        btnConfirm.setText(text);
    }

    private static class DismissListener implements View.OnClickListener {
        Dialog dialog;
        View.OnClickListener listener;

        DismissListener(Dialog dialog, View.OnClickListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // The listener runs before dismiss; if it throws, dismiss is skipped.
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        }

    }

    /**
     * The title stays null unless set, which hides it in the built dialog.
     */
    public static class Builder {

        private String mTitle, mMessage;
        private View.OnClickListener mConfirmListener, mCancelListener;
        private Context mContext;
        private boolean mIsEnableCancel = false;
        private String okButtonMsg;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(int titleId) {
            this.mTitle = mContext.getString(titleId);
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            this.mMessage = mContext.getString(messageId);
            return this;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public UpLoadLinkDialog.Builder setConfirmListener(View.OnClickListener confirmListener) {
            this.mConfirmListener = confirmListener;
            return this;
        }

        /**
         * Enables the cancel button even for a null listener, which then only dismisses.
         */
        public UpLoadLinkDialog.Builder setCancelListener(View.OnClickListener cancelListener) {
            this.mCancelListener = cancelListener;
            mIsEnableCancel = true;
            return this;
        }

        /**
         * Each call builds a new dialog from the current values.
         */
        public UpLoadLinkDialog create() {
            return new UpLoadLinkDialog(mContext, mTitle, mMessage, mIsEnableCancel, mConfirmListener, mCancelListener);
        }

    }

}
