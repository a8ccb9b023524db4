/*
 * Shows a playback speed picker that lists seven rates from 4x down to 0.5x with the current rate
 * marked, plus a toggle for the vibration flag kept in Cache. The constructor sizes and places the
 * window by orientation and builds the list. A tapped rate is reported through OnSelectListener
 * and the dialog closes; the vibration toggle writes to Cache and leaves the dialog open.
 */
package com.zenlavex.magnetotaku.videoPlayer;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.PlaySpeedAdapter;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.utilsBean.SpeedItem;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PlaySpeedDialog extends Dialog {
    private List<SpeedItem> speedList = new ArrayList<>();
    private BaseQuickAdapter PlaySpeedAdapter;
    /**
     * Gives the top-to-bottom order of the list. Every value is exact in binary float, so the
     * equality match in the constructor finds them; a rate such as 1.25 would mark nothing.
     */
    private Float[] speedFloatItem = new Float[]{
            4f,
            3f,
            2f,
            1.5f,
            1.0f,
            0.75f,
            0.5f,
    };
    private RecyclerView speedRecycleiew;
    private OnSelectListener mResultListener;
    private ImageView vibrationBtn,dissmissBtn;
    private RelativeLayout speedLay;

    /**
     * f is unboxed for the comparison, so it must be non-null. listener is kept in mResultListener
     * and called when an item is tapped.
     */
    public PlaySpeedDialog(Context context, int requestedOrientation, Float f, OnSelectListener listener) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.play_speed_dialog);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        //设置窗口的宽度，则在项目中使用自定义弹出框就可以全屏显示
        Window win = this.getWindow();
        WindowManager.LayoutParams attr = win.getAttributes();
        MyLog.i("requestedOrientation",""+requestedOrientation);
        vibrationBtn = findViewById(R.id.vibration_btn);
        speedLay = findViewById(R.id.speed_lay);
        dissmissBtn = findViewById(R.id.dissmiss_btn);
        dissmissBtn.setOnClickListener((v)->{
            dismiss();
        });

        // The shorter screen side, computed the same way as in PlayMenuDialogNew.
        int dialogWidth=ScreenUtils.getScreenWidth()>ScreenUtils.getScreenHeight()?ScreenUtils.getScreenHeight():ScreenUtils.getScreenWidth();

        // In portrait the dialog is a bottom sheet as wide as the shorter side and 1200 pixels
        // tall, with tv_speed_dialog_long and the vibration button hidden. Otherwise it is a
        // 1000-pixel-wide right-hand panel as tall as the shorter side, with both shown.
        if(requestedOrientation==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            attr.width = dialogWidth;
            attr.height = 1200;
            win.setGravity( Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
            MyLog.i("requestedOrientation", "竖");

            win.setWindowAnimations(R.style.pop_window_bottom_anim);
            findViewById(R.id.tv_speed_dialog_long).setVisibility(View.GONE);
            findViewById(R.id.vibration_btn).setVisibility(View.GONE);

        }else{
            findViewById(R.id.tv_speed_dialog_long).setVisibility(View.VISIBLE);
            findViewById(R.id.vibration_btn).setVisibility(View.VISIBLE);

            attr.width = 1000;
            attr.height = dialogWidth;
            win.setGravity( Gravity.RIGHT|Gravity.BOTTOM);
            MyLog.i("requestedOrientation", "横");
            win.setWindowAnimations(R.style.pop_window_right_anim);
        }
            MyLog.i("requestedOrientation", ""+dialogWidth);
        win.setAttributes(attr);
        for(int i=0;i<speedFloatItem.length;i++){
            if(f.floatValue()==speedFloatItem[i].floatValue()){
                SpeedItem item=new SpeedItem(speedFloatItem[i],true);
                speedList.add(item);
            }else {
                SpeedItem item=new SpeedItem(speedFloatItem[i],false);
                speedList.add(item);
            }
        }

        this.mResultListener = listener;
        speedRecycleiew = (RecyclerView)findViewById(R.id.speed_recycle_view);
        PlaySpeedAdapter = new PlaySpeedAdapter(R.layout.item_play_speed, speedList, context);
        speedRecycleiew.setLayoutManager(new LinearLayoutManager(context));
        speedRecycleiew.setAdapter(PlaySpeedAdapter);
        // Reports the tapped item's Float speed and then closes; the fourth row, for example,
        // gives 1.5.
        PlaySpeedAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            mResultListener.onSelect(speedList.get(position).getSpeed());
            dismiss();
        });
        // The icon shows the cached flag as it is when the dialog opens.
        if(Cache.getCache().getVibrationOpen()){
            vibrationBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_vibration_on));
        }else{
            vibrationBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_vibration_off));
        };
        vibrationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the cached flag, then reads it back to choose the icon, so the icon always
                // matches what Cache now holds.
                Cache.getCache().setVibrationOpen(!Cache.getCache().getVibrationOpen());
                if(Cache.getCache().getVibrationOpen()){
                    vibrationBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_vibration_on));
                }else{
                    vibrationBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_vibration_off));
                };
            }
        });

    }


    public interface OnSelectListener {
        public void onSelect(Float type);

    }
}
