/*
 * Shows one privilege per row in the SVIP purchase list. convert loads the item's icon URL into
 * the icon view through the shared ImageLoader. It then puts the item's label and sub-label into
 * two text views. The stored context is used only for that image load.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.response.PaySvipBean;

import java.util.List;

public class PlayBuySvipAdapter extends BaseQuickAdapter<PaySvipBean.SvipBean.PrivilegeBean, BaseViewHolder> {
    private Context mcontext;
    public PlayBuySvipAdapter(int layoutResId, @Nullable List<PaySvipBean.SvipBean.PrivilegeBean> data, Context context) {
        super(layoutResId, data);
        this.mcontext=context;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PaySvipBean.SvipBean.PrivilegeBean item) {
        ImageView img=helper.getView(R.id.icon);
        TextView lab=helper.getView(R.id.label);
        TextView sublab=helper.getView(R.id.sub_label);

        // The icon is loaded asynchronously by the ImageLoader singleton, keyed by the URL string
        // from the bean.
        ImageLoader.INSTANCE.loadImg(mcontext,img,item.getIcon());

        lab.setText(item.getLabel());
        sublab.setText(item.getSub_label());

    }
}
