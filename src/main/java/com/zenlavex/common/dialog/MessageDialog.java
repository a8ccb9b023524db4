/*
 * Shows a one- or two-button alert built on the dlg_alert layout. Every public constructor and
 * Builder.create funnel into one private constructor. It inflates the layout, wires the confirm
 * button and, only when a cancel listener was set through the Builder, the cancel button. Both
 * buttons go through DismissListener, which runs the caller's listener and then closes the dialog
 * if asked. The text setters change button labels after construction.
 */
package com.zenlavex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zenlavex.common.R;

public class MessageDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvMessage;
    private TextView btnCancel;
    private TextView btnConfirm;

    public MessageDialog(Context context, String message) {
        // Public constructors show no title and no cancel button, and the dialog cannot be
        // cancelled by back press or outside touch; all but the last one dismiss on confirm.
        this(context, null, message, false, null, true, false, false, null);
    }

    public MessageDialog(Context context, int resId) {
        this(context, null, context.getString(resId), false, null, true, false, false, null);
    }

    public MessageDialog(Context context, String message, View.OnClickListener confirmListener) {
        this(context, null, message, false, confirmListener, true, false, false, null);
    }

    public MessageDialog(Context context, int msgId, View.OnClickListener confirmListener, boolean isNeedDismiss) {
        this(context, null, context.getString(msgId), false, confirmListener, isNeedDismiss, false, false, null);
    }

    private MessageDialog(Context context, String title, String message, boolean isEnableCancel,
            View.OnClickListener confirmListener,
            boolean isNeedDismiss, boolean cancelable, boolean canceledOnTouchOutside,
            View.OnClickListener cancelListener) {
        super(context, R.style.dialog_custom);
        // The content view must be set before the findViewById calls below, which would otherwise
        // find nothing.
        setContentView(R.layout.dlg_alert);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        tvTitle = findViewById(R.id.dlg_alert_title);
        tvMessage = findViewById(R.id.dlg_alert_message);
        btnCancel = findViewById(R.id.dlg_alert_cancel);
        btnConfirm = findViewById(R.id.dlg_alert_ok);
        tvMessage.setText(message);
        btnConfirm.setOnClickListener(new DismissListener(this, confirmListener, isNeedDismiss));
        // The confirm label color is fixed here and overrides any text color set in the layout.
        btnConfirm.setTextColor(Color.parseColor("#FB7299"));
        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        // When cancel is disabled the divider between the buttons is hidden too, leaving the
        // confirm button alone.
        if (isEnableCancel) {
            btnCancel.setOnClickListener(new DismissListener(this, cancelListener, isNeedDismiss));
        } else {
            btnCancel.setVisibility(View.GONE);
            findViewById(R.id.dlg_alert_btn_divider).setVisibility(View.GONE);
        }
    }

    /**
     * setButtonText and setBtnConfirmText do the same thing; this one differs only in skipping the
     * call when the confirm view is null.
     */
    public void setConfirmContent(String msg) {
        if (btnConfirm != null) {
            btnConfirm.setText(msg);
        }
    }

    public void setButtonText(String txt) {
        btnConfirm.setText(txt);
    }

    public void setBtnConfirmText(String txt) {
        btnConfirm.setText(txt);
    }

    public void setBtnCancelText(String txt) {
        btnCancel.setText(txt);
    }

    private static class DismissListener implements View.OnClickListener {

        View.OnClickListener listener;
        Dialog dialog;
        boolean isNeedDismiss;

        DismissListener(Dialog dialog, View.OnClickListener listener, boolean isNeedDismiss) {
            this.dialog = dialog;
            this.listener = listener;
            this.isNeedDismiss = isNeedDismiss;
        }

        /**
         * The caller's listener runs before dismiss, so it still sees the dialog showing; with
         * isNeedDismiss false the dialog stays open and the caller must close it.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClick(v);
            }
            if (isNeedDismiss) {
                dialog.dismiss();
            }
        }
    }

    public static class Builder {

        private String mMessage;
        private Context mContext;
        private String mTitle;
        private View.OnClickListener mConfirmListener, mCancelListener;
        /**
         * Defaults are no cancel button, dismiss on click, not cancelable and no outside-touch
         * cancel.
         */
        private boolean mIsEnableCancel = false;
        private boolean mIsNeedDismiss = true;
        private boolean cancelable = false;
        private boolean canceledOutside = false;
        private String okButtonMsg;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int resId) {
            mTitle = mContext.getString(resId);
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOutside(boolean canceledOutside) {
            this.canceledOutside = canceledOutside;
            return this;
        }

        public Builder setMessage(int resId) {
            mMessage = mContext.getString(resId);
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setIsNeedDismiss(boolean isNeedDismiss) {
            mIsNeedDismiss = isNeedDismiss;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            mConfirmListener = listener;
            return this;
        }

        /**
         * Setting a cancel listener is the only way to show the cancel button; passing null still
         * shows it, and a click then only dismisses if mIsNeedDismiss is true.
         */
        public Builder setCancelListener(View.OnClickListener listener) {
            mCancelListener = listener;
            mIsEnableCancel = true;
            return this;
        }

        /**
         * Each call builds a new dialog from the current settings, so one Builder can produce
         * several.
         */
        public MessageDialog create() {
            return new MessageDialog(mContext, mTitle, mMessage, mIsEnableCancel, mConfirmListener,
                    mIsNeedDismiss, cancelable,
                    canceledOutside, mCancelListener);
        }
    }
}
