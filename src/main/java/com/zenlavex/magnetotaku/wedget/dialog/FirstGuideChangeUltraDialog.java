/*
 * A one-off guide overlay that fills the whole screen over a transparent window with no dimming,
 * and closes when either the background or the guide image is tapped.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.common.utils.ScreenUtils;

public class FirstGuideChangeUltraDialog extends Dialog {
    private RelativeLayout imgBg;
    private ImageView guideImg;
    public FirstGuideChangeUltraDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_first_guide_change_ultra);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        //根据窗口获取属性
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Takes the full screen size, so the layout covers everything behind it.
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        //设置window背景,默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景就是了
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //一定要重新设置, 才能生效
        window.setAttributes(attributes);
        //取消背景变暗
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Both the background and the image dismiss the dialog, so a tap anywhere closes the
        // guide.
        imgBg = findViewById(R.id.ic_first_guide_img_bg);
        imgBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        guideImg = findViewById(R.id.guide_img);
        guideImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
