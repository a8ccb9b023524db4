/*
 * Lists collection entries with a title, a URL, an icon and a toggle image chosen from the entry's
 * home flag. The constructor registers add_web_img as a child click target, so taps on the toggle
 * reach the owner's child click listener together with the row position.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.common.model.CollectionBean;

import java.util.List;

public class AddWebCollectAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> {

    private Context mcontext;

    public AddWebCollectAdapter(int layoutId, List<CollectionBean> data, Context context) {
        super(layoutId, data);
        this.mcontext = context;

        addChildClickViewIds(R.id.add_web_img);
    }


    @Override
    protected void convert(BaseViewHolder holder, CollectionBean data) {
        ImageView iconImg = (ImageView) holder.getView(R.id.icon);
        TextView titleText = (TextView) holder.getView(R.id.title);
        titleText.setText(data.getLabel());

        TextView urlText = (TextView) holder.getView(R.id.url);
        urlText.setText(data.getUrl());

        // Clearing the drawable when there is no icon stops a recycled row from showing the
        // previous entry's icon.
        if (!TextUtils.isEmpty(data.getIcon())) {
            ImageLoader.INSTANCE.loadWebImg(mcontext, iconImg, data.getIcon());
        } else {
            iconImg.setImageDrawable(null);
        }

        ImageView addWebImg = (ImageView) holder.getView(R.id.add_web_img);
        // A getHome() of 0 shows ic_add_web_right. Any other value, such as 1 or -1, shows
        // ic_added_web_right.
        if (data.getHome() == 0) {
            addWebImg.setImageDrawable(mcontext.getDrawable(R.drawable.ic_add_web_right));
        } else {
            addWebImg.setImageDrawable(mcontext.getDrawable(R.drawable.ic_added_web_right));
        }
    }
}
