/*
 * Shows a list of links, binding each item's title and its raw link text to a row. Paging support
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
import com.zenlavex.magnetotaku.model.response.GetLinksBean;

import java.util.List;

public class LinksAdapter extends BaseQuickAdapter<GetLinksBean.LinksBean, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public LinksAdapter(int layoutResId, List data, Context context) {
        super(layoutResId, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetLinksBean.LinksBean item) {

        TextView title = helper.getView(R.id.title);
        TextView content = helper.getView(R.id.content);

        title.setText(item.getTitle());
        // The link is shown as plain text in the content view; no click handling is attached here.
        content.setText(item.getLink());

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
