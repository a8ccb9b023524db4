/*
 * Shows search suggestion entries, one per row, with each SearchIngBean's label in the title view.
 * It has no load-more module and no click handling.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.common.model.SearchIngBean;

import java.util.List;

public class WebSearchViewPeopleResultAdapter extends BaseQuickAdapter<SearchIngBean, BaseViewHolder> {

    private Context mcontext;

    public WebSearchViewPeopleResultAdapter(int layoutResId, @Nullable List<SearchIngBean> data, Context mcontext) {
        super(layoutResId, data);
        this.mcontext = mcontext;
    }
    @Override
    protected void convert(BaseViewHolder holder,  SearchIngBean word) {

        TextView title = holder.getView(R.id.title);
        title.setText(word.getLabel());

    }
}
