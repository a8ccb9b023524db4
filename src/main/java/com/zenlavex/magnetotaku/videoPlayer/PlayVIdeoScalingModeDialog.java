/*
 * Shows a dialog listing the three video scaling modes, with the current one marked, and reports
 * the chosen mode to a caller-supplied listener. The constructor sizes the window by the type
 * argument. It builds one PlayScalingItem per entry in scalingItem, each flagged by whether it
 * equals scalingType, and binds them to an adapter. Tapping a row passes that row's mode code to
 * the listener and closes the dialog. The close button only dismisses, so the listener hears
 * nothing.
 */
package com.zenlavex.magnetotaku.videoPlayer;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.PlayScalingAdapter;
import com.zenlavex.magnetotaku.model.utilsBean.PlayScalingItem;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayVIdeoScalingModeDialog extends Dialog {

    private ImageView dissmissBtn;
    private RecyclerView decodeRecycleiew;
    private BaseQuickAdapter PlayScalingAdapter;
    private List<PlayScalingItem> scalingList = new ArrayList<>();
    private OnSelectListener mResultListener;
    private RelativeLayout scalingLay;
    /**
     * Mode codes offered, in display order; scalingType is matched against these values.
     */
    private int[] scalingItem = new int[]{1, 2, 3};

    public PlayVIdeoScalingModeDialog(Context context, int type, int scalingType, final OnSelectListener resultListener) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.play_scaling_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);


        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        dissmissBtn = findViewById(R.id.dissmiss_btn);
        dissmissBtn.setOnClickListener(view -> {
            dismiss();
        });

        scalingLay = findViewById(R.id.scaling_lay);
        int size;
        // size is the shorter screen edge, used for the width in one layout and the height in the
        // other.
        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            size = ScreenUtils.getScreenHeight();
        } else {
            size = ScreenUtils.getScreenWidth();
        }
        // type 1 makes a bottom sheet 900 px tall spanning the shorter screen edge. Any other
        // value makes a 1000 px wide panel anchored bottom-right, as tall as the shorter edge.
        if (type == 1) {
            lp.width = size;
            lp.height = 900;
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
            MyLog.i("requestedOrientation", "竖");
            window.setWindowAnimations(R.style.pop_window_bottom_anim);
        } else {
            lp.width = 1000;
            lp.height = size;
            window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            MyLog.i("requestedOrientation", "横");
            window.setWindowAnimations(R.style.pop_window_right_anim);
        }
        MyLog.i("requestedOrientation", size + "");
        window.setAttributes(lp);
        // Exactly one row is checked when scalingType is 1, 2 or 3; for example, scalingType 2
        // checks the middle row. Any other value leaves all three unchecked.
        for (int i = 0; i < scalingItem.length; i++) {
            if (scalingType == scalingItem[i]) {
                PlayScalingItem scalingItem = new PlayScalingItem(this.scalingItem[i], true);
                scalingList.add(scalingItem);
            } else {
                PlayScalingItem scalingItem = new PlayScalingItem(this.scalingItem[i], false);
                scalingList.add(scalingItem);
            }
        }

        this.mResultListener = resultListener;
        decodeRecycleiew = findViewById(R.id.scaling_recycle_view);
        PlayScalingAdapter = new PlayScalingAdapter(R.layout.item_video_scaling, scalingList, context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        decodeRecycleiew.setLayoutManager(layoutManager);
        decodeRecycleiew.setAdapter(PlayScalingAdapter);

        // The click position indexes scalingList directly, which lines up with the rows because
        // the adapter was built on that same list.
        PlayScalingAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            resultListener.onSelect(scalingList.get(position).getScalingType());
            dismiss();
        });


    }

    public interface OnSelectListener {
        void onSelect(int type);
    }


}
