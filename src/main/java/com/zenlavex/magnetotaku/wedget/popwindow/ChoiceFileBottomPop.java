package com.zenlavex.magnetotaku.wedget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.databinding.CloudSelectPopLayBinding;

/**
 * Bottom bar of the file lists in multi-select mode: delete or move the selected files. A tap
 * hands "delete" or "move" to the caller, which closes the bar itself. The bar does not take the
 * focus, so the list above stays tappable.
 */
public class ChoiceFileBottomPop extends PopupWindow {

    /**
     * Receives "delete" or "move".
     */
    public interface ChoiceCallBack {
        void chose(String chose);
    }

    /**
     * Builds the bar on first use and shows it at the bottom of parent's window.
     */
    public void init(Activity activity, View parent, ChoiceCallBack callBack) {
        CloudSelectPopLayBinding binding = CloudSelectPopLayBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.pop_window_bottom_anim);
        binding.deleteLay.setOnClickListener(v -> callBack.chose("delete"));
        binding.moveLay.setOnClickListener(v -> callBack.chose("move"));
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
