/*
 * Shows each home tag as a row with its label, a close button and an icon, switching between a
 * remote icon and a default icon. The constructor registers the close button as a child click
 * target, so the library reports taps on it to whatever child click listener the owner sets. Each
 * bind sets visibility in both branches because holders are recycled and would otherwise keep the
 * previous tag's state.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.response.GetHomeTagBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AddWebAdapter extends BaseQuickAdapter<GetHomeTagBean.TagBean, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public AddWebAdapter(int layoutId, List<GetHomeTagBean.TagBean> data, Context context) {
        super(layoutId, data);
        this.mcontext = context;

        // Taps on R.id.close_btn go to the child click listener with the row position, not to the
        // row's item click listener.
        addChildClickViewIds(R.id.close_btn);
    }


    @Override
    protected void convert(BaseViewHolder holder, GetHomeTagBean.TagBean data) {
        TextView nameText = (TextView) holder.getView(R.id.label);
        ImageView iconImg = (ImageView) holder.getView(R.id.icon);
        ImageView defaultIconImg = (ImageView) holder.getView(R.id.icon_default);
        ImageView closeImg = (ImageView) holder.getView(R.id.close_btn);
        RelativeLayout imgbg = holder.getView(R.id.img_bg);

        // A null or empty label becomes "" so no stale text stays on a recycled row. The close
        // button shows only when the label is non-empty, so a tag without a label offers no close
        // button.
        nameText.setText(TextUtils.isEmpty(data.getLabel()) ? "" : data.getLabel());
        if (!TextUtils.isEmpty(data.getLabel())) {
            closeImg.setVisibility(View.VISIBLE);
        } else {
            closeImg.setVisibility(View.GONE);
        }

        // A tag whose icon is null or "" shows icon_default and hides icon. Otherwise the remote
        // image is requested, and the default image is hidden.
        if (!TextUtils.isEmpty(data.getIcon())) {
            ImageLoader.INSTANCE.loadWebImg(mcontext, iconImg, data.getIcon());

            defaultIconImg.setVisibility(View.GONE);
            iconImg.setVisibility(View.VISIBLE);
        } else {
            defaultIconImg.setVisibility(View.VISIBLE);
            iconImg.setVisibility(View.GONE);
        }
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
