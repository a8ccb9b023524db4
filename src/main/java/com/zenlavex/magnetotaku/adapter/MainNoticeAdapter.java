/*
 * Pager adapter for a carousel of notice banners, with one page per banner. Each page shows an
 * underlined title and an image loaded from the banner's image address. A tap reports a click
 * event named after the from value given at construction, then records a statistics event. Finally
 * it opens NewWebActivity with the banner's url and a fixed title.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.FunctionApi;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.response.AtStartBean;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;

import java.util.ArrayList;
import java.util.List;

public class MainNoticeAdapter extends PagerAdapter {
    /**
     * The empty initial list is replaced by the constructor argument, which may be null; getCount
     * treats null as zero pages.
     */
    private List<AtStartBean.BannersBean> noticeList = new ArrayList<>();
    private Context mContext;
    private String from;
    public MainNoticeAdapter(List<AtStartBean.BannersBean> noticeList, Context context,String from) {
        this.noticeList = noticeList;
        this.mContext = context;
        this.from = from;
    }

    @Override
    public int getCount() {
        return noticeList == null ? 0 : noticeList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.main_notice_lay, null);
        // 通知文案
        TextView textView = (TextView) view.findViewById(R.id.notice_title);
        // The selected state is what a marquee-ellipsized TextView needs before it scrolls.
        textView.setSelected(true);
        // setFlags replaces every paint flag, so anti-aliasing is included in the mask next to
        // underline.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        textView.getPaint().setAntiAlias(true);
        textView.setText(noticeList.get(position).getBanner_title());
        RelativeLayout mTaskLayout = (RelativeLayout) view.findViewById(R.id.notice_lay);
        mTaskLayout.setOnClickListener(v -> {
            // Any from value other than home is reported as a browser banner click, and from must
            // be non-null when the page is tapped.
            if(from.equals("home")){
                YueSeOkHttp.Post("home-banner-click");
            }else{
                YueSeOkHttp.Post("browser-banner-click");
            }
            FunctionApi.statistics("click","home.page.banner");
            Intent intent = new Intent(mContext, NewWebActivity.class);
            // The lambda captures position, so a tap reads the banner at this page's index from
            // noticeList at the time of the tap.
            intent.putExtra("url",noticeList.get(position).getBanner_url());
            intent.putExtra("title","通知详情");
                // 跳转页面
                mContext.startActivity(intent);
        });
        ImageView img = view.findViewById(R.id.banner_img);
        ImageLoader.INSTANCE.loadImg(mContext,img,noticeList.get(position).getBanner_img());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        return view == object;
    }
}
