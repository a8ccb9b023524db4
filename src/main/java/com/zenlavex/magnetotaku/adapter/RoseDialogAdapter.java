/*
 * Binds a list of dialog button beans into RecyclerView rows, writing each button's text into the
 * row's dialog_list_tv view.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.CommonDialogBean;

import java.util.List;

public class RoseDialogAdapter extends BaseQuickAdapter<CommonDialogBean.PopupButtonsBean, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public RoseDialogAdapter(int layoutResId, List<CommonDialogBean.PopupButtonsBean> data, Context context) {
        super(layoutResId, data);
        this.mcontext = context;
    }


    /**
     * BaseQuickAdapter calls this for each row it binds, and the text is overwritten every time,
     * so a recycled row never keeps an old label.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommonDialogBean.PopupButtonsBean item) {


        TextView text = helper.getView(R.id.dialog_list_tv);

        text.setText(item.getButton_text());


    }

    /**
     * BaseQuickAdapter builds its load-more module through this hook because the class implements
     * LoadMoreModule.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
