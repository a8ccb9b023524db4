/*
 * Binds home-page web shortcut tiles. Each tile shows an SVG icon loaded from the item's icon
 * source, a label or empty text, a hot marker and a close button. The close button is registered
 * as a clickable child view, so its taps reach the adapter's child click listener. It is shown
 * only for checked items of type tag. Items flagged for shaking get a short horizontal wobble on
 * the icon background.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.common.model.HomeWebs;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;

import java.util.List;

public class HomeWebAdapter extends BaseQuickAdapter<HomeWebs, BaseViewHolder> implements LoadMoreModule {

    public HomeWebAdapter(int layoutResId, @Nullable List data,Context context) {
        super(layoutResId, data);
        // Registering this id sends taps on close_btn to the child click listener instead of the
        // row click.
        addChildClickViewIds(R.id.close_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWebs item) {

        TextView label = helper.getView(R.id.label);
        ImageView icon = helper.getView(R.id.icon);
        ImageView closeBtn = helper.getView(R.id.close_btn);
        RelativeLayout imgBg = helper.getView(R.id.img_bg);

        // Both conditions are needed: an unchecked tag or a checked item of another type hides the
        // button.
        if(item.getCheck() && item.getType().equals("tag")){
            closeBtn.setVisibility(View.VISIBLE);
        }else{
            closeBtn.setVisibility(View.GONE);
        }

        ImageLoader.INSTANCE.loadWebSvg(getContext(),icon,item.getIcon());

        if(!TextUtils.isEmpty(item.getLabel())){
            label.setText(item.getLabel());
        }else{
            // The label is cleared explicitly so that a recycled holder does not keep the text of
            // an earlier row.
            label.setText("");
        }

        if(item.getNeedShake()){
            // The offset oscillates up to 4 pixels along x. CycleInterpolator(5) repeats the
            // motion five times within the 500 ms duration, so each cycle lasts 100 ms.
            TranslateAnimation mTranslateAnimation = new TranslateAnimation(0.0f, 4.0f, 0.0f, 0.0f);
            mTranslateAnimation.setDuration(500);
            mTranslateAnimation.setInterpolator(new CycleInterpolator(5));
            imgBg.startAnimation(mTranslateAnimation);
        }

        View imgHost = helper.getView(R.id.iv_hot);
        // The hot marker is visible only when is_host is true.
        imgHost.setVisibility(!item.is_host()?View.GONE:View.VISIBLE);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
