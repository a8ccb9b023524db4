/*
 * Builds a modal dialog that shows a permission message with in-text links to the privacy and
 * service agreements, a confirm button and an optional cancel button. Callers set up a Builder and
 * call create(), which hands every setting to the private constructor. The constructor inflates
 * the layout, styles the message and wires every click once. Confirm and cancel go through
 * DismissListener, which runs the caller's listener and then dismisses, and these two buttons are
 * the only views here that close the dialog.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;

public class PermissionMessageDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView btnCancel;
    private TextView btnConfirm;
    private TextView login_law_text;
    private TextView login_law_text2;

    /**
     * Private, so instances come only from Builder.create(). A null title hides the title view,
     * and isCancelEnabled decides whether the cancel button and its divider stay visible.
     */
    private PermissionMessageDialog(Context context, String title, String message, boolean isCancelEnabled,
                                    View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context, R.style.dialog_custom);

        setContentView(R.layout.dlg_permission_alert);
        // With both flags off, neither the back key nor a tap outside cancels the dialog, so the
        // user has to press a button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        tvTitle = findViewById(R.id.dlg_alert_title);
        tvMessage = findViewById(R.id.dlg_alert_message);
        btnCancel = findViewById(R.id.dlg_alert_cancel);
        btnConfirm = findViewById(R.id.dlg_alert_ok);
        // The spans use fixed offsets up to 44, so a message shorter than that makes setSpan
        // throw. The catch then shows the message unstyled, with no working links.
        try {
            SpannableString spannableString = new SpannableString(message);
            // Opens the privacy agreement. updateDrawState keeps the default link styling from
            // super but turns off the underline and recolours the text with the skin main colour.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Api.startPrivacyAgreement(getContext());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getContext().getColor(R.color.skin_main_color_normal));
                }
            };
            // Fixed character ranges of the two agreement links in the message
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 25, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bold and the click span cover the same range [25, 34), end exclusive, so exactly
            // nine characters act as the privacy link.
            spannableString.setSpan(clickableSpan, 25, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Styled the same way as the first span, but a click opens the service agreement.
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Api.startServiceAgreement(getContext());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getContext().getColor(R.color.skin_main_color_normal));
                }
            };
            // The second link covers [35, 44), again nine characters, which leaves index 34
            // between the two links unstyled.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 35, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan2, 35, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Colours and bolds everything from the first "1" to the end. If the message has no
            // "1", indexOf gives -1 and setSpan throws, so the catch drops all styling, both links
            // included.
            spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.skin_main_color_normal)), message.indexOf("1"), message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf("1"), message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvMessage.setText(spannableString);
            // LinkMovementMethod routes taps to the ClickableSpan objects; without it the links
            // would be drawn but would not respond.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            tvMessage.setText(message);
        }
        // Confirm is always wired, even with a null confirmListener, so pressing it at least
        // dismisses the dialog.
        btnConfirm.setOnClickListener(new DismissListener(this, confirmListener));

        ScrollView scrollView = findViewById(R.id.scroll_permission_dialog);
        if (scrollView != null) {
            scrollView.setVerticalScrollBarEnabled(true);
        }
        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }

        // isCancelEnabled is true only after Builder.setCancelListener. Otherwise the button and
        // divider become GONE, so they take no space.
        if (isCancelEnabled) {
            btnCancel.setOnClickListener(new DismissListener(this, cancelListener));
        } else {
            btnCancel.setVisibility(View.GONE);

            findViewById(R.id.dlg_alert_btn_divider).setVisibility(View.GONE);
        }
        // These two views open the agreements with the constructor's context and leave the dialog
        // open.
        login_law_text = findViewById(R.id.login_law_text);
        login_law_text.setOnClickListener(v -> Api.startServiceAgreement(context));
        login_law_text2 = findViewById(R.id.login_law_text2);
        login_law_text2.setOnClickListener(v -> Api.startPrivacyAgreement(context));

    }

    /**
     * Runs the wrapped listener first, if there is one, and then always dismisses.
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
         * Setting a cancel listener is what turns the cancel button on. A null listener still
         * enables it, and the button then only dismisses.
         */
        public Builder setCancelListener(View.OnClickListener listener) {
            this.mCancelListener = listener;
            this.mIsEnableCancel = true;
            return this;
        }

        public PermissionMessageDialog create() {
            return new PermissionMessageDialog(mContext, mTitle, mMessage, mIsEnableCancel, mConfirmListener, mCancelListener);
        }

    }

    /**
     * The null check skips the call when findViewById found no confirm view. setButtonText and
     * setBtnConfirmText set the same label without that check.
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
