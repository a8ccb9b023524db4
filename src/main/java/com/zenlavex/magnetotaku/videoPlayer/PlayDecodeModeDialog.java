/*
 * Shows a dialog for choosing the player's decode mode, fully built in the constructor. The window
 * is sized and anchored according to the orientation passed in, one PlayDecodeItem is made per
 * entry of deCodeItem with the current decodeType marked selected, and the items are listed
 * vertically. Tapping an item reports its decode type to the OnSelectListener and then dismisses
 * the dialog.
 */
package com.zenlavex.magnetotaku.videoPlayer;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.PlayDecodeModeAdapter;
import com.zenlavex.magnetotaku.model.utilsBean.PlayDecodeItem;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayDecodeModeDialog extends Dialog {

    private RelativeLayout decodeLay;
    private RecyclerView decodeRecycleiew;
    private List<PlayDecodeItem> deCodeList = new ArrayList<>();
    /**
     * Decode type values in display order; the one equal to decodeType is marked selected, and if
     * none match no item is marked.
     */
    private int[] deCodeItem = {1, 0};
    private BaseQuickAdapter PlayDecodeAdapter;
    private ImageView dissmissBtn;
    private OnSelectListener mResultListener;

    public PlayDecodeModeDialog(Context context, int orientation, int decodeType, OnSelectListener resultListener) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.play_decodemode_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        dissmissBtn = findViewById(R.id.dissmiss_btn);
        dissmissBtn.setOnClickListener(view -> dismiss());

        decodeLay = findViewById(R.id.decode_lay);

        // px is the shorter screen side, e.g. 1080 for a 1080x2340 screen in either orientation.
        int px;
        if(ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()){
            px = ScreenUtils.getScreenHeight();
        }else{
            px = ScreenUtils.getScreenWidth();
        }
        // Portrait gives a full-width panel 600 pixels tall at the bottom; otherwise a panel 1000
        // pixels wide and full height at the bottom right. These sizes are raw pixels, not dp.
        if(orientation == Configuration.ORIENTATION_PORTRAIT){
            lp.width = px;
            lp.height = 600;
            window.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
            MyLog.i("requestedOrientation","竖");
            window.setWindowAnimations(R.style.pop_window_bottom_anim);
        }else{
            lp.width = 1000;
            lp.height = px;
            window.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
            MyLog.i("requestedOrientation","横");
            window.setWindowAnimations(R.style.pop_window_right_anim);
        }
        MyLog.i("requestedOrientation",px+"");
        // Changes to lp take effect only once they are written back here.
        window.setAttributes(lp);
        for(int i=0;i<deCodeItem.length;i++){
            if(decodeType == deCodeItem[i]){
                PlayDecodeItem decodeItem = new PlayDecodeItem(deCodeItem[i], true);
                deCodeList.add(decodeItem);
            }else{
                PlayDecodeItem decodeItem = new PlayDecodeItem(deCodeItem[i], false);
                deCodeList.add(decodeItem);
            }
        }
        mResultListener = resultListener;

        decodeRecycleiew = findViewById(R.id.decode_recycle_view);
        PlayDecodeAdapter = new PlayDecodeModeAdapter(R.layout.item_decode_mode, deCodeList, context);
        decodeRecycleiew.setLayoutManager(new LinearLayoutManager(context));
        decodeRecycleiew.setAdapter(PlayDecodeAdapter);
        // position indexes deCodeList, the same list the adapter shows; the listener is called
        // before dismiss and must not be null.
        PlayDecodeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mResultListener.onSelect(deCodeList.get(position).getDecodeType());
            dismiss();
        });
    }

    /**
     * Receives one of the values from deCodeItem.
     */
    public interface OnSelectListener {
        void onSelect(int decodeType);
    }

}
