/*
 * Loading dialog that loops a Lottie animation. Playback starts in the constructor and is paused
 * on dismiss; show() restarts it when it is not running, so a dialog shown again after dismissal
 * animates again.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlavex.magnetotaku.R;

public class SvipLoadingDialog extends Dialog {

    private final LottieAnimationView lottieAnimationView;

    public SvipLoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog_loading);
        setContentView(R.layout.dialog_loading);
        lottieAnimationView = findViewById(R.id.lottie_loading);
        setCancelable(true);
        initView();
        setOnDismissListener(dialog -> {
            lottieAnimationView.pauseAnimation();
        });
    }

    private void initView(){
        lottieAnimationView.loop(true);
        lottieAnimationView.playAnimation();
    }

    @Override
    public void show() {
        super.show();
        if (!lottieAnimationView.isAnimating()) {
            lottieAnimationView.playAnimation();
        }
    }
}
