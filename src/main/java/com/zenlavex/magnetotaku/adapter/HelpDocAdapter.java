/*
 * Lists help documents by title, binding only each document's title to its row. Paging support
 * comes from the library's default load-more module.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetFeedbackDocsBean;

import java.util.List;

public class HelpDocAdapter extends BaseQuickAdapter<GetFeedbackDocsBean.DocsBean, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public HelpDocAdapter(int layoutResId, List data, Context context) {
        super(layoutResId, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetFeedbackDocsBean.DocsBean item) {
        TextView eventType = helper.getView(R.id.doc_title);
        eventType.setText(item.getDoc_title());

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
