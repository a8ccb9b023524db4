/*
 * Lists playback speed choices. Each row shows the item's speed followed by "X", in the main
 * colour when checked and white otherwise. A free icon appears on the first four positions. The
 * fifth position replaces the speed text with a fixed label.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.utilsBean.SpeedItem;

import java.util.List;

public class PlaySpeedAdapter extends BaseQuickAdapter<SpeedItem, BaseViewHolder> {
    private Context mcontext;
    public PlaySpeedAdapter(int layoutResId, @Nullable List<SpeedItem> data, Context context) {
        super(layoutResId, data);
        this.mcontext=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, SpeedItem item) {
        TextView speed_tv=helper.getView(R.id.speed_tv);
        ImageView freeIcon=helper.getView(R.id.free_icon);
        speed_tv.setText(item.getSpeed()+"X");
        if (item.isCkecked()){
            speed_tv.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }else{
            speed_tv.setTextColor(mcontext.getResources().getColor(R.color.white));
        }
        // Positions 0 to 3 show the free icon and all later rows hide it. The icon depends on
        // position, not on the item, so reordering the data moves the icons too.
        if (helper.getLayoutPosition()<=3){
            freeIcon.setVisibility(View.VISIBLE);
        }else{
            freeIcon.setVisibility(View.GONE);
        }

        // Runs after the speed text has been set, so position 4 always shows the fixed label
        // whatever its speed value is.
        if (helper.getLayoutPosition()==4){
            speed_tv.setText("正常");
        }

    }
}
