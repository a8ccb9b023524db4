/*
 * Shows plain search-word strings, one per row in the title view, with load-more paging enabled
 * through LoadMoreModule.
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

import java.util.List;

public class WebSearchViewCommonResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public WebSearchViewCommonResultAdapter(int layoutResId, @Nullable List<String> data, Context mcontext) {
        super(layoutResId, data);
        this.mcontext = mcontext;
    }
    @Override
    protected void convert(BaseViewHolder holder,  String word) {

        TextView title = holder.getView(R.id.title);
        title.setText(word);
    }

    /**
     * Builds a fresh default BaseLoadMoreModule tied to the adapter passed in, so more words can
     * be appended as the list is scrolled.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
