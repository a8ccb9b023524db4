/*
 * Shows a non-cancelable alert with two password fields, an optional title, a message, a confirm
 * button and an optional cancel button. It is built either through Builder or through the public
 * constructor, which has no title and no cancel button. The confirm listener is attached directly,
 * so confirming does not close the dialog; the caller reads both fields with getEditpass and
 * getEditpassAgaing and must dismiss it. The cancel listener is wrapped in DismissListener, which
 * runs it and then always closes the dialog.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;

public class FastSetPassDialog extends Dialog {

    private TextView tvTitle, tvMessage;
    private TextView btnCancel, btnConfirm;
    private EditText editPass, editPassAgain;

    /**
     * Simple Dialog
     *
     * @param context
     * @param msgResId msg
     * @param confirm  confirm listener
     */
    public FastSetPassDialog(Context context, int msgResId, View.OnClickListener confirm) {
        // A null title hides the title view and false hides the cancel button.
        this(context, null, context.getString(msgResId), false, confirm, null);
    }

    /**
     * Simple Dialog
     *
     * @param context
     * @param title   title
     * @param msg     msg
     * @param confirm confirm listener
     * @param cancel  cancel listener
     */
    private FastSetPassDialog(Context context, String title, String msg, boolean bCancel,
                              View.OnClickListener confirm, View.OnClickListener cancel) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_fast_set_pass);
        // Back and outside touches are ignored, so only the buttons can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        tvTitle = findViewById(R.id.dlg_alert_title);
        tvMessage = findViewById(R.id.dlg_alert_message);
        btnCancel = findViewById(R.id.dlg_alert_cancel);
        btnConfirm = findViewById(R.id.dlg_alert_ok);
        editPass = findViewById(R.id.fast_edit_pass);
        editPassAgain = findViewById(R.id.fast_edit_pass_again);

        tvMessage.setText(msg);
        btnConfirm.setOnClickListener(confirm);
        // Confirm uses main_color for the normal skin and skin_main_color_ultra for any other
        // skin.
        btnConfirm.setTextColor(Cache.getCache().getSkin().equals("normal") ?
                context.getResources().getColor(R.color.main_color) : context.getResources().getColor(R.color.skin_main_color_ultra));

        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }

        if (bCancel) {
            // Cancel always dismisses, even when the supplied listener is null.
            btnCancel.setOnClickListener(new DismissListener(this, cancel));
        } else {
            btnCancel.setVisibility(View.GONE);
            // The divider between the buttons is hidden with the cancel button so a single confirm
            // button remains.
            findViewById(R.id.dlg_alert_btn_divider).setVisibility(View.GONE);
        }
    }

    public String getEditpass() {
        // Returns the raw text without trimming; checking that the two entries match is up to the
        // caller.
        return editPass.getText().toString().toString();
    }

    public String getEditpassAgaing() {
        return editPassAgain.getText().toString().toString();
    }

    /**
     * 设置确认按钮文字
     */
    public void setConfirmContent(String content) {
        if (btnConfirm != null) {
            btnConfirm.setText(content);
        }
    }

    /**
     * Same effect as setBtnConfirmText; unlike setConfirmContent, neither checks for null.
     */
    public void setButtonText(String text){
        btnConfirm.setText(text);
    }

    public void setBtnConfirmText(String text) {
        this.btnConfirm.setText(text);
    }

    public void setBtnCancelText(String text) {
        this.btnCancel.setText(text);
    }

    /**
     * 按钮被点，关闭对话框事件(可附加其他事件)
     */
    private static class DismissListener implements View.OnClickListener {

        Dialog dialog;
        View.OnClickListener listener;

        DismissListener(Dialog dlg, View.OnClickListener listener) {
            this.dialog = dlg;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // The wrapped listener runs before dismissal, so it can still read the dialog's views.
            if (null != listener) {
                listener.onClick(v);
            }
            this.dialog.dismiss();
        }
    }

    public static class Builder{

        private Context mContext;
        private String mTitle;
        private String mMessage;
        private String okButtonMsg;
        private View.OnClickListener mConfirmListener;
        private View.OnClickListener mCancelListener;
        /**
         * Set to true only by setCancelListener, so the cancel button appears even when that
         * listener is null.
         */
        private boolean mIsEnableCancel = false;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(int resid){
            this.mTitle = mContext.getString(resid);
            return this;
        }

        public Builder setTitle(String title){
            this.mTitle = title;
            return this;
        }

        public Builder setMessage(int resid){
            this.mMessage = mContext.getString(resid);
            return this;
        }

        public Builder setMessage(String message){
            this.mMessage = message;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener){
            this.mConfirmListener = listener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            this.mCancelListener = listener;
            this.mIsEnableCancel = true;
            return this;
        }

        /**
         * Each call builds a new dialog; a title or message left unset stays null, and a null
         * title hides the title view.
         */
        public FastSetPassDialog create(){
            return new FastSetPassDialog(mContext,mTitle,mMessage,mIsEnableCancel,mConfirmListener,mCancelListener);
        }

    }
}
