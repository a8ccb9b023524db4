/*
 * Dialog showing a prize image and its name with one confirm button, built only through the nested
 * Builder since the constructor is private. The confirm button runs the caller's listener and then
 * dismisses. Back still closes the dialog because it is cancelable, while taps outside do not.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;

public class ShowPrizeDialog extends Dialog {

    private ImageView prize_img;
    private TextView success_btn;
    private TextView name;


    /**
     * Called only from Builder.create; whatever values the Builder holds, including unset ones,
     * arrive here as they are.
     */
    private ShowPrizeDialog(@NonNull Context context, String imgurl, String nameStr,View.OnClickListener mConfirmListener,View.OnClickListener mCancelListener) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_alert_prize);

        //点击外部不可dismiss
        setCancelable(true);
        setCanceledOnTouchOutside(false);



        prize_img=(ImageView)findViewById(R.id.prize_img);
        ImageLoader.INSTANCE.loadImg(context,prize_img,imgurl);


        success_btn=(TextView)findViewById(R.id.success_btn);
        success_btn.setOnClickListener(new DismissListener(this, mConfirmListener));

        name=(TextView)findViewById(R.id.name);
        name.setText(nameStr);

    }


    /**
     * Static so it holds just the dialog and listener it is given. The listener runs before
     * dismiss, so it still sees the dialog showing; a null listener only dismisses.
     */
    private static class DismissListener implements View.OnClickListener{
        Dialog dialog;
        View.OnClickListener listener;

        DismissListener(Dialog dialog, View.OnClickListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (listener!=null){
                listener.onClick(v);
            }
            dialog.dismiss();
        }
    }




    /**
     * Setters return this for chaining, and each create call builds a new dialog from the values
     * stored so far.
     */
    public static class Builder {
        private Context mContext;
        private String imgurl,nameStr;
        private View.OnClickListener mConfirmListener;
        private View.OnClickListener cancelListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setImgurl(String imgurl) {
            this.imgurl = imgurl;
            return this;
        }

        public Builder setName(String nameStr) {
            this.nameStr = nameStr;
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

        /**
         * Returns the dialog without showing it; the caller must call show().
         */
        public ShowPrizeDialog create() {
            ShowPrizeDialog dialog = new ShowPrizeDialog(mContext,imgurl,nameStr,mConfirmListener,cancelListener);
            return dialog;
        }
    }




}
