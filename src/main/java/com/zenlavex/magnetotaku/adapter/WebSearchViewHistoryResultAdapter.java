package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetSearchWordsBean;

import java.util.List;

/**
 * Search history rows. Each row shows the entry's label rather than the bean itself, and the list
 * can page in more entries.
 */
public class WebSearchViewHistoryResultAdapter extends BaseQuickAdapter<GetSearchWordsBean.HistoryBean, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public WebSearchViewHistoryResultAdapter(int layoutResId, @Nullable List<GetSearchWordsBean.HistoryBean> data, Context mcontext) {
        super(layoutResId, data);
        this.mcontext = mcontext;
    }
    @Override
    protected void convert(BaseViewHolder holder,  GetSearchWordsBean.HistoryBean word) {

        TextView title = holder.getView(R.id.title);
        title.setText(word.getLabel());
    }

    /**
     * Factory the library calls to build the default load-more module.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
