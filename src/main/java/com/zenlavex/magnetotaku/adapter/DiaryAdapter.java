/*
 * Shows diary entries as title and date rows in a RecyclerView list that can load more pages. The
 * caller supplies the row layout, and convert fills each row from its bean.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetDiaryListBean;

import java.util.List;

public class DiaryAdapter extends BaseQuickAdapter<GetDiaryListBean.DiariesBean, BaseViewHolder> implements LoadMoreModule {
    private Context mcontext;

    /**
     * The layout id is passed through unchanged, so that layout must contain diary_title and
     * diary_time views.
     */
    public DiaryAdapter(int diary_list_item, List<GetDiaryListBean.DiariesBean> diariesBeans, Context context) {
        super(diary_list_item, diariesBeans);
        mcontext = context;
    }


    /**
     * Sets the title and date exactly as the bean holds them, with no formatting.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetDiaryListBean.DiariesBean item) {
        TextView diartTitle = helper.getView(R.id.diary_title);
        TextView diaryTime = helper.getView(R.id.diary_time);
        diartTitle.setText(item.getDiary_title());
        diaryTime.setText(item.getDiary_date());
    }

    /**
     * The library calls this because the adapter implements LoadMoreModule, tying paging to this
     * adapter.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
