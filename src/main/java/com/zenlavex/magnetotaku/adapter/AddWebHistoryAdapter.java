/*
 * Binds history entries into rows showing a title, a URL, an icon and a toggle image picked from
 * the entry's home flag. Taps on the toggle are routed to the owner's child click listener. The
 * load-more module comes from addLoadMoreModule, so the list can show a load-more footer and
 * trigger the owner's load-more callback.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.common.model.CollectionBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AddWebHistoryAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public AddWebHistoryAdapter(int layoutId, List<CollectionBean> data, Context context) {
        super(layoutId, data);
        this.mcontext = context;

        // Only add_web_img is registered, so taps elsewhere in the row go to the item click
        // listener instead.
        addChildClickViewIds(R.id.add_web_img);
    }


    @Override
    protected void convert(BaseViewHolder holder, CollectionBean data) {
        ImageView addWebImg = (ImageView) holder.getView(R.id.add_web_img);
        TextView titleText = (TextView) holder.getView(R.id.title);
        // A null label or URL shows as empty text, because TextView treats a null CharSequence as
        // an empty string.
        titleText.setText(data.getLabel());

        TextView urlText = (TextView) holder.getView(R.id.url);
        urlText.setText(data.getUrl());

        ImageView iconImg = (ImageView) holder.getView(R.id.icon);
        // A null or empty icon URL skips loading and clears the icon.
        if (!TextUtils.isEmpty(data.getIcon())) {
            ImageLoader.INSTANCE.loadWebImg(mcontext, iconImg, data.getIcon());
        } else {
            iconImg.setImageDrawable(null);
        }

        // Home value 0 gets the add image, and every other value gets the added image. Both
        // branches set a drawable, so recycled rows never keep an old toggle.
        if (data.getHome() == 0) {
            addWebImg.setImageDrawable(mcontext.getDrawable(R.drawable.ic_add_web_right));
        } else {
            addWebImg.setImageDrawable(mcontext.getDrawable(R.drawable.ic_added_web_right));
        }
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
