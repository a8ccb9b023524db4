/*
 * Shows a popup's award icons as a list of images, loading each award's icon into the card_img
 * view through ImageLoader.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.utilsBean.PopUpV2Bean;

import java.util.List;

public class SvipCardListAdapter extends BaseQuickAdapter<PopUpV2Bean.PopupAwardsBean, BaseViewHolder> {

    private Context contexts;

    public SvipCardListAdapter(int layoutResId, List<PopUpV2Bean.PopupAwardsBean> data, Context context) {
        super(layoutResId, data);
        this.contexts = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, PopUpV2Bean.PopupAwardsBean item) {

        LinearLayout imgLay = helper.getView(R.id.img_lay);
        ImageView cardImg = helper.getView(R.id.card_img);

        // The icon is loaded again on every bind, so a recycled row shows the new award's icon and
        // not the one it held before.
        ImageLoader.INSTANCE.loadImg(contexts, cardImg, item.getIcon());

    }


}
