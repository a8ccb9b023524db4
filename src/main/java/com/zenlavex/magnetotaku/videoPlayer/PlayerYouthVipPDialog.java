/*
 * Shows a cancelable dialog with the select-items layout at 320 by 236 dp, anchored bottom center
 * with the right-side slide animation. The window attributes are set in onCreate, which runs the
 * first time the dialog is shown, not at construction.
 */
package com.zenlavex.magnetotaku.videoPlayer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.common.utils.ScreenUtils;

public class PlayerYouthVipPDialog extends Dialog {
    public PlayerYouthVipPDialog(Context context) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dialog_player_select_items);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Sizes are given in dp and converted to pixels here, so the dialog is the same physical
        // size on any density.
        lp.width = ScreenUtils.dip2px(320);
        lp.height = ScreenUtils.dip2px(236);
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER);

        window.setWindowAnimations(R.style.pop_window_right_anim);

        window.setAttributes(lp);
    }
}
