/*
 * Shows search history entries, one per row, with each HistoryBean's label in the title view.
 * Load-more paging is enabled through LoadMoreModule.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.common.model.HistoryBean;

import java.util.List;

public class WebSearchViewHistoryResultAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public WebSearchViewHistoryResultAdapter(int layoutResId, @Nullable List<HistoryBean> data, Context mcontext) {
        super(layoutResId, data);
        this.mcontext = mcontext;
    }
    @Override
    protected void convert(BaseViewHolder holder,  HistoryBean word) {

        TextView title = holder.getView(R.id.title);
        title.setText(word.getLabel());
    }

    /**
     * Builds a fresh default BaseLoadMoreModule tied to the adapter passed in, with no custom
     * settings.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
