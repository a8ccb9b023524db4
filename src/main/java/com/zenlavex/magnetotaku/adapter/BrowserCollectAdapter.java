package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.common.model.CollectionBean;

import java.util.List;

/**
 * Lists collection entries with a title, a URL, an icon and a selection mark whose bitmaps come
 * from the current skin. The value of getSelectType decides the mark: 0 hides it, 1 shows the
 * skin's choose bitmap and 2 shows the unchoose bitmap. The skin name is read from the Cache
 * singleton on each bind, so rows bound after a skin change pick up the new bitmaps.
 */
public class BrowserCollectAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> {

    private Context mcontext;

    public BrowserCollectAdapter(int layoutId, List<CollectionBean> data, Context context) {
        super(layoutId, data);
        this.mcontext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, CollectionBean data) {
        TextView titleText = (TextView) holder.getView(R.id.title);
        ImageView addWebImg = (ImageView) holder.getView(R.id.check_img);
        titleText.setText(data.getLabel());

        TextView urlText = (TextView) holder.getView(R.id.url);
        urlText.setText(data.getUrl());

        ImageView iconImg = (ImageView) holder.getView(R.id.icon);
        if (!TextUtils.isEmpty(data.getIcon())) {
            ImageLoader.INSTANCE.loadWebImg(mcontext, iconImg, data.getIcon());
        } else {
            // A null drawable clears any icon a recycled row still carries.
            iconImg.setImageDrawable(null);
        }

        if (data.getSelectType() == 0) {
            // INVISIBLE keeps the mark's space in the layout, so the other views keep their
            // position when the type switches between 0 and 1 or 2.
            addWebImg.setVisibility(View.INVISIBLE);
        } else if (data.getSelectType() == 1) {
            addWebImg.setVisibility(View.VISIBLE);
            // The bitmap name joins a fixed prefix to the skin value, so a skin of 3 looks up
            // "skin_choose_choose_3".
            addWebImg.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext, "skin_choose_choose_" + Cache.getCache().getSkin()));
        } else if (data.getSelectType() == 2) {
            addWebImg.setVisibility(View.VISIBLE);
            addWebImg.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext, "skin_choose_unchoose_" + Cache.getCache().getSkin()));
        }
    }
}
