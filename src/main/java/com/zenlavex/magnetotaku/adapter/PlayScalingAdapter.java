/*
 * Lists the video scaling choices for the player. Each row shows one of three fixed labels chosen
 * by the item's scaling type, in the main colour when checked and white otherwise.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.utilsBean.PlayScalingItem;

import java.util.List;

public class PlayScalingAdapter extends BaseQuickAdapter<PlayScalingItem, BaseViewHolder> {
    private Context mcontext;
    public PlayScalingAdapter(int layoutResId, @Nullable List<PlayScalingItem> data, Context context) {
        super(layoutResId, data);
        this.mcontext=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, PlayScalingItem item) {
        TextView loop_tv=helper.getView(R.id.scaling_tv);
        // Type 1 and type 2 have their own labels. Any other value, including 0 or 3, gets the
        // third label.
        if (item.getScalingType()==1){
            loop_tv.setText("默认尺寸");
        }else if (item.getScalingType()==2){
            loop_tv.setText("原比例放大");
        }else{
            loop_tv.setText("拉伸至全屏");
        }

        // The highlight comes only from the item's checked flag, so a change of selection needs
        // the flags updated and the rows refreshed.
        if (item.isCkecked()){
            loop_tv.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }else{
            loop_tv.setTextColor(mcontext.getResources().getColor(R.color.white));
        }
    }
}
