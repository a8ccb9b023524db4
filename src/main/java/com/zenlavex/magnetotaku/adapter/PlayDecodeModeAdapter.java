/*
 * Lists the decode-mode choices for the player. Each row shows one of two fixed labels, chosen by
 * the item's decode type. The row is drawn in the main colour when the item is checked, and white
 * otherwise.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.utilsBean.PlayDecodeItem;

import java.util.List;

public class PlayDecodeModeAdapter extends BaseQuickAdapter<PlayDecodeItem, BaseViewHolder> {
    private Context mcontext;
    public PlayDecodeModeAdapter(int layoutResId, @Nullable List<PlayDecodeItem> data, Context context) {
        super(layoutResId, data);
        this.mcontext=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, PlayDecodeItem item) {
        TextView decode_tv=helper.getView(R.id.decode_tv);
        // Only type 0 maps to the first label. Every other value, not just 1, maps to the second.
        if (item.getDecodeType()==0){
            decode_tv.setText("硬解");
        }else {
            decode_tv.setText("软解");
        }

        // Colour is the only cue for the selection. The row reflects only the item's checked flag,
        // so the list needs a refresh after that flag changes.
        if (item.isCkecked()){
            decode_tv.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }else{
            decode_tv.setTextColor(mcontext.getResources().getColor(R.color.white));
        }
    }
}
