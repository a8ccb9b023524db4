/*
 * Pager adapter for the one-page guide screen. It inflates the page, fills in the first guide
 * images and shows a start button. Pressing the button first stores in Cache that the guide was
 * shown. A logged-in user then goes to MainActivity with the data of the launch intent, and the
 * hosting activity finishes. Otherwise the launch intent is handed to the login flow.
 */
package com.zenlavex.magnetotaku.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.FunctionApi;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.utils.UserStatusUtils;

public class GuideAdapter extends PagerAdapter {

    private Context mContext;
    private Intent intentOut;
    private Activity activity;

    public GuideAdapter(Context context, Intent intent) {
        this.mContext = context;
        this.intentOut = intent;
        // The context is cast to Activity here, so the adapter must be built with an Activity
        // context, or the constructor throws a ClassCastException.
        activity = (Activity) mContext;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guide, null);
        // 引导页图片
        ImageView image = (ImageView) view.findViewById(R.id.guid_img);
        // 引导页背景
        ImageView imageBg = (ImageView) view.findViewById(R.id.guid_img_bg);
        ImageView imgTips = (ImageView) view.findViewById(R.id.guid_img_tpis);
        // Only page 0 gets images, and since getCount returns 1 it is the only page ever created.
        if (position == 0) {
            imageBg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_guide1_bg));
            image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_guide1_img));
            imgTips.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_guide1_tips));
        }
        // 开启APP按钮
        TextView textView = (TextView) view.findViewById(R.id.guid_text);
        // The start button is shown only on page 0.
        if (position == 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        textView.setOnClickListener(v -> {
            // The flag is set before the login check, so it is stored on both paths.
            Cache.getCache().setShowFirstGuide(true);
            if(UserStatusUtils.isLogin()){
                Intent intent = new Intent(mContext, MainActivity.class);
                // Forwards the data URI of the intent that opened the guide, so MainActivity
                // receives the same data.
                intent.setData(intentOut.getData());
                mContext.startActivity(intent);
                activity.finish();
            }else{
                // Without a login the original intent is passed on, and this activity is not
                // finished here.
                FunctionApi.getLoginAccount(mContext,intentOut);
            }
        });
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
    public int getCount() {
        // Fixed at one page, so instantiateItem is only ever called with position 0.
        return 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
