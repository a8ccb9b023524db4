/*
 * Builds the popup's pay button list. Each row loads its button background image through
 * ImageLoader and sets the button's text in button_text.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.utilsBean.PopUpV2Bean;

import java.util.List;

public class SvipCardPayListAdapter extends BaseQuickAdapter<PopUpV2Bean.PopupBtnsBean, BaseViewHolder> {

    private Context contexts;

    public SvipCardPayListAdapter(int layoutResId, List<PopUpV2Bean.PopupBtnsBean> data, Context context) {
        super(layoutResId, data);
        this.contexts = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, PopUpV2Bean.PopupBtnsBean item) {

        ImageView buttonBg = helper.getView(R.id.button_bg);

        // Background and text both come from the bean on every bind, so each row is restyled in
        // full and the adapter keeps no per-row state.
        ImageLoader.INSTANCE.loadImg(contexts, buttonBg, item.getButton_bg());


        TextView buttonText = helper.getView(R.id.button_text);
        buttonText.setText(item.getButton_text());


    }


}
