package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.common.model.CollectionBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Shows browser history entries as rows with a title, a URL, an icon and a skin-themed selection
 * mark, and supplies a load-more module for paged lists. The value of getSelectType picks the mark
 * state: 0 hides it, 1 draws the choose bitmap and 2 draws the unchoose bitmap. Bitmap names are
 * built from Cache.getCache().getSkin() on each bind, so a skin change shows up as rows rebind.
 */
public class BrowserHistoryAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public BrowserHistoryAdapter(int layoutId, List<CollectionBean> data, Context context) {
        super(layoutId, data);
        this.mcontext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, CollectionBean data) {
        TextView titleText = (TextView) holder.getView(R.id.title);
        ImageView addWebImg = (ImageView) holder.getView(R.id.check_img);
        titleText.setText(data.getLabel());

        TextView urlText = (TextView) holder.getView(R.id.url);
        // A null URL or label shows as empty text rather than failing.
        urlText.setText(data.getUrl());

        ImageView iconImg = (ImageView) holder.getView(R.id.icon);
        // If the icon is empty, the ImageView is cleared so a reused row drops the icon of its
        // earlier entry.
        if (!TextUtils.isEmpty(data.getIcon())) {
            ImageLoader.INSTANCE.loadWebImg(mcontext, iconImg, data.getIcon());
        } else {
            iconImg.setImageDrawable(null);
        }

        if (data.getSelectType() == 0) {
            // INVISIBLE rather than GONE keeps the mark's space reserved.
            addWebImg.setVisibility(View.INVISIBLE);
        } else if (data.getSelectType() == 1) {
            addWebImg.setVisibility(View.VISIBLE);
            // With a skin value of 3, this resolves "skin_choose_choose_3" through
            // SkinCenterManager; type 2 below would resolve "skin_choose_unchoose_3".
            addWebImg.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext, "skin_choose_choose_" + Cache.getCache().getSkin()));
        } else if (data.getSelectType() == 2) {
            addWebImg.setVisibility(View.VISIBLE);
            addWebImg.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext, "skin_choose_unchoose_" + Cache.getCache().getSkin()));
        }
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
