/*
 * Binds each error-report option as a row with its title and a checked or unchecked icon driven by
 * the bean's isChecked flag. It also implements LoadMoreModule by returning a BaseLoadMoreModule
 * bound to this adapter, so the list can page in more rows.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.utilsBean.FeedVideoErrorBean;

import java.util.List;

/**
 * Holds FeedVideoErrorBean rows; toggling a row means changing the bean's checked flag and
 * rebinding it.
 */
public class FeedVideoErrorAdapter extends BaseQuickAdapter<FeedVideoErrorBean, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public FeedVideoErrorAdapter(int layoutResId, List data,Context context) {
        super(layoutResId, data);
        mcontext=context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedVideoErrorBean feedVideoErrorMadel) {
        ImageView checked_img= baseViewHolder.getView(R.id.checked_img);
        TextView title= baseViewHolder.getView(R.id.title);
        title.setText(feedVideoErrorMadel.getItemTitle());
        // Both states set an icon explicitly, so a recycled holder never keeps the previous row's
        // check mark.
        if (feedVideoErrorMadel.isChecked()){
            checked_img.setImageResource(R.drawable.skin_login_check_checked_normal);
        }else {
            checked_img.setImageResource(R.drawable.skin_login_check_unchecked_normal);
        }

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
