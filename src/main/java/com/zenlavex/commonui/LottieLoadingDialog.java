/*
 * Cancelable loading dialog whose layout holds a looping Lottie animation; playback starts on
 * construction and pauses whenever the dialog is dismissed.
 */
package com.zenlavex.commonui;

import android.app.Dialog;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

public class LottieLoadingDialog extends Dialog {

    private final LottieAnimationView lottieAnimationView;

    public LottieLoadingDialog(Context context) {
        super(context, R.style.dialog_loading);
        setContentView(R.layout.dialog_loading);
        lottieAnimationView = findViewById(R.id.lottie_loading);
        setCancelable(true);
        initView();
        setOnDismissListener((di) -> {
            lottieAnimationView.pauseAnimation();
        });
    }

    private void initView() {
        lottieAnimationView.loop(true);
        lottieAnimationView.playAnimation();
    }

    @Override
    public void show() {
        super.show();
        // A dismiss pauses the animation, so showing again restarts it; the check avoids
        // restarting one that is still running.
        if (!lottieAnimationView.isAnimating()) {
            lottieAnimationView.playAnimation();
        }
    }

}
