/*
 * Binds each popup button entry to a row by loading the entry's button background image into the
 * row's button_bg ImageView through the shared ImageLoader. It also supplies the load-more module
 * that the quick-adapter library requests from classes implementing LoadMoreModule.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.response.CommonDialogBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ActivityCommonButtonAdapter extends BaseQuickAdapter<CommonDialogBean.PopupButtonsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Context handed to ImageLoader on every bind; it is held for the adapter's whole lifetime.
     */
    private Context mcontext;

    public ActivityCommonButtonAdapter(int layoutId, List<CommonDialogBean.PopupButtonsBean> data, Context context) {
        super(layoutId, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonDialogBean.PopupButtonsBean data) {
        ImageView imageView = holder.getView(R.id.button_bg);

        ImageLoader.INSTANCE.loadImg(mcontext, imageView, data.getButton_bg());
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
