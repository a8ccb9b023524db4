/*
 * Shows plain search-word strings, one per row in the title view, with no load-more module and no
 * click handling.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;

import java.util.List;

public class WebSearchViewNowResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mcontext;

    public WebSearchViewNowResultAdapter(int layoutResId, @Nullable List<String> data, Context mcontext) {
        super(layoutResId, data);
        this.mcontext = mcontext;
    }
    @Override
    protected void convert(BaseViewHolder holder,  String word) {

        TextView title = holder.getView(R.id.title);
        title.setText(word);

    }
}
