/*
 * Shows the icons of a purchase package as cells, each with a title and an image loaded from the
 * icon's url through ImageLoader.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.response.GetPackagesBean;

import java.util.List;

public class PackageIconAdapter extends BaseQuickAdapter<GetPackagesBean.PackagesBean.TabListBean.PkgListBean.PkgIconsBean, BaseViewHolder>  {

    private Context mcontext;

    public PackageIconAdapter(int layoutResId, List data, Context context) {
        super(layoutResId, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPackagesBean.PackagesBean.TabListBean.PkgListBean.PkgIconsBean item) {


        TextView title = helper.getView(R.id.icon_title);
        ImageView img = helper.getView(R.id.icon_url);

        // The image is loaded with the context given to the constructor, which the caller must
        // keep alive while images load.
        ImageLoader.INSTANCE.loadImg(mcontext,img,item.getIcon_url());

        title.setText(item.getIcon_title());


    }
}
