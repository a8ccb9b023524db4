/*
 * Lists the loop-mode choices for the player. Each row shows the item's loop-type text as given,
 * in the main colour when the item is checked and white otherwise.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.utilsBean.PlayLoopItem;

import java.util.List;

public class PlayLoopAdapter extends BaseQuickAdapter<PlayLoopItem, BaseViewHolder> {
    private Context mcontext;
    public PlayLoopAdapter(int layoutResId, @Nullable List<PlayLoopItem> data, Context context) {
        super(layoutResId, data);
        this.mcontext=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, PlayLoopItem item) {
        TextView loop_tv=helper.getView(R.id.loop_tv);
        loop_tv.setText(item.getLoopType());
        // The highlight depends only on the item's checked flag. Changing the selection means
        // updating the flags and refreshing the rows.
        if (item.isCkecked()){
            loop_tv.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }else{
            loop_tv.setTextColor(mcontext.getResources().getColor(R.color.white));
        }
    }
}
