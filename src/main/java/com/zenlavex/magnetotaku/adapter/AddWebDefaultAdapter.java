/*
 * Adapter over plain strings whose bind step touches no views, so each row appears exactly as its
 * layout inflates. It still registers close_btn for child clicks and supplies a load-more module.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AddWebDefaultAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public AddWebDefaultAdapter(int layoutId, List<String> data, Context context) {
        super(layoutId, data);
        this.mcontext = context;

        // Taps on close_btn reach the child click listener with a position, which the owner can
        // use to find the string in the data list.
        addChildClickViewIds(R.id.close_btn);
    }


    @Override
    protected void convert(BaseViewHolder holder, String data) {
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
