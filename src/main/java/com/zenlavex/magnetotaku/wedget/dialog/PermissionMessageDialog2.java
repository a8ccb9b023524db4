/*
 * Builds a non-cancelable permission dialog from the dlg_permission_alert2 layout. It shows the
 * message as plain text, with a confirm button, an optional cancel button and two agreement links.
 * A Builder gathers the settings, and create() passes them to the private constructor, which sets
 * up every view and click once. Confirm and cancel go through DismissListener, which runs the
 * supplied listener and then dismisses.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;

public class PermissionMessageDialog2 extends Dialog {
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView btnCancel;
    private TextView btnConfirm;

    /**
     * A null title hides the title view. isCancelEnabled is true only after
     * Builder.setCancelListener has been called.
     */
    private PermissionMessageDialog2(Context context, String title, String message, boolean isCancelEnabled,
                                     View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context, R.style.dialog_custom);

        setContentView(R.layout.dlg_permission_alert2);
        // Back presses and outside taps are ignored, so only the confirm or cancel button
        // dismisses the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        tvTitle = findViewById(R.id.dlg_alert_title);
        tvMessage = findViewById(R.id.dlg_alert_message);
        btnCancel = findViewById(R.id.dlg_alert_cancel);
        btnConfirm = findViewById(R.id.dlg_alert_ok);
        // The message is set as plain text, so no spans or link handling apply to it; the
        // agreements are reachable only through the two separate link views below.
        tvMessage.setText(message);

        // Wired even when confirmListener is null, in which case the click only dismisses.
        btnConfirm.setOnClickListener(new DismissListener(this, confirmListener));

        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }

        // When cancel is off, the cancel button and its divider are both set GONE so they take no
        // layout space.
        if (isCancelEnabled) {
            btnCancel.setOnClickListener(new DismissListener(this, cancelListener));
        } else {
            btnCancel.setVisibility(View.GONE);

            findViewById(R.id.dlg_alert_btn_divider).setVisibility(View.GONE);
        }
        // The fields are declared after the constructor, which Java allows. These clicks open the
        // agreements with the constructor's context and leave the dialog open.
        login_law_text = findViewById(R.id.login_law_text);
        login_law_text.setOnClickListener(v -> Api.startServiceAgreement(context));
        login_law_text2 = findViewById(R.id.login_law_text2);
        login_law_text2.setOnClickListener(v -> Api.startPrivacyAgreement(context));

    }
    private TextView login_law_text;
    private TextView login_law_text2;

    /**
     * Runs the wrapped listener if one was given, then always calls dismiss().
     */
    private static class DismissListener implements View.OnClickListener {
        View.OnClickListener listener;
        Dialog dialog;

        DismissListener(Dialog dialog, View.OnClickListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onClick(view);
            }
            dialog.dismiss();
        }
    }


    public static class Builder {
        private String okButtonMsg;
        private Context mContext;
        private String mTitle;
        private boolean mIsEnableCancel = false;
        private String mMessage;

        private View.OnClickListener mConfirmListener;
        private View.OnClickListener mCancelListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int titleResId) {
            mTitle = mContext.getString(titleResId);
            return this;
        }

        public Builder setTitle(String titleMsg) {
            mTitle = titleMsg;
            return this;
        }

        public Builder setMessage(int messageResId) {
            this.mMessage = mContext.getString(messageResId);
            return this;
        }

        public Builder setMessage(String msg) {
            this.mMessage = msg;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            this.mConfirmListener = listener;
            return this;
        }


        /**
         * Also switches the cancel button on, even when listener is null.
         */
        public Builder setCancelListener(View.OnClickListener listener) {
            this.mCancelListener = listener;
            this.mIsEnableCancel = true;
            return this;
        }

        /**
         * Each call builds a new dialog from the Builder's current values.
         */
        public PermissionMessageDialog2 create() {
            return new PermissionMessageDialog2(mContext, mTitle, mMessage, mIsEnableCancel, mConfirmListener, mCancelListener);
        }

    }

    /**
     * Only this setter checks for a missing confirm view; setButtonText and setBtnConfirmText call
     * setText directly.
     */
    public void setConfirmContent(String content) {
        if (btnConfirm != null) {
            btnConfirm.setText(content);
        }
    }

    public void setButtonText(String content) {
        btnConfirm.setText(content);
    }

    public void setBtnConfirmText(String content) {
        btnConfirm.setText(content);
    }

    public void setBtnCancelText(String content) {
        btnCancel.setText(content);
    }
}
