/*
 * Binds banner entries to image-and-title cards for a youth banner. onCreateHolder inflates
 * main_notice_lay into an ImageTitleHolder, and onBindView loads each entry's banner_img through
 * ImageLoader and writes its banner_title into the underlined title.
 */
package com.zenlavex.magnetotaku.ui.banner;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.response.AtStartBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<AtStartBean.BannersBean, ImageTitleHolder> {

    public ImageTitleAdapter(List<AtStartBean.BannersBean> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_notice_lay, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, AtStartBean.BannersBean data, int position, int size) {
        ImageLoader.INSTANCE.loadImg(holder.imageView.getContext(),holder.imageView, data.getBanner_img());
        holder.title.setSelected(true);
        // setFlags replaces the whole flag set, so the title paint keeps only underline and
        // anti-aliasing, whatever flags it carried before.
        holder.title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.title.getPaint().setAntiAlias(true);
        holder.title.setText(data.getBanner_title());
    }


}
