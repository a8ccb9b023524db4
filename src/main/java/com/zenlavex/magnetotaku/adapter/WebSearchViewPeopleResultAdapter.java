package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetSearchWordsBean;

import java.util.List;

/**
 * Shows each entry's label as its title. This list has no load-more support.
 */
public class WebSearchViewPeopleResultAdapter extends BaseQuickAdapter<GetSearchWordsBean.SearchIngBean, BaseViewHolder> {

    private Context mcontext;

    public WebSearchViewPeopleResultAdapter(int layoutResId, @Nullable List<GetSearchWordsBean.SearchIngBean> data, Context mcontext) {
        super(layoutResId, data);
        this.mcontext = mcontext;
    }
    @Override
    protected void convert(BaseViewHolder holder,  GetSearchWordsBean.SearchIngBean word) {

        TextView title = holder.getView(R.id.title);
        title.setText(word.getLabel());

    }
}
