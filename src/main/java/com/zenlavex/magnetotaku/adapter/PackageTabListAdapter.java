/*
 * Picks the icon for each package tab in a list. convert reads the tab's label text and its
 * default flag, then sets one of two drawables on the row's icon view. Each known label has a pair
 * of drawables: the "_default" one for the default tab and a plain one for the others.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetPackagesBean;

import java.util.List;

public class PackageTabListAdapter extends BaseQuickAdapter<GetPackagesBean.PackagesBean.TabListBean, BaseViewHolder> {
    private Context mcontext;
    public PackageTabListAdapter(int layoutResId, @Nullable List<GetPackagesBean.PackagesBean.TabListBean> data,Context context) {
        super(layoutResId, data);
        this.mcontext=context;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetPackagesBean.PackagesBean.TabListBean item) {
        ImageView img=helper.getView(R.id.pkg_label_icon);


        // Matches the label against five fixed strings. A label that matches none of them leaves
        // the image untouched, so a recycled row keeps the icon of the item it showed before. A
        // null label makes the string switch throw NullPointerException.
        switch (item.getPkg_label()){
            case "SVIP套餐":
                // The default flag only picks between the two drawables for the same label, e.g.
                // the SVIP label with isIs_default() true gives ic_pkg_label_svip_default.
                if (item.isIs_default()){
                    img.setImageResource(R.drawable.ic_pkg_label_svip_default);
                }else{
                    img.setImageResource(R.drawable.ic_pkg_label_svip);
                }
                break;
            case "VIP套餐":
                if (item.isIs_default()){
                    img.setImageResource(R.drawable.ic_pkg_label_vip_default);
                }else{
                    img.setImageResource(R.drawable.ic_pkg_label_vip);
                }
                break;
            case "空间卡":
                if (item.isIs_default()){
                    img.setImageResource(R.drawable.ic_pkg_label_kongjian_default);
                }else{
                    img.setImageResource(R.drawable.ic_pkg_label_kongjian);
                }
                break;
            case "磁力币":
                if (item.isIs_default()){
                    img.setImageResource(R.drawable.ic_pkg_label_coin_default);
                }else{
                    img.setImageResource(R.drawable.ic_pkg_label_coin);
                }
                break;
            case "超值礼包":
                if (item.isIs_default()){
                    img.setImageResource(R.drawable.ic_pkg_label_libao_default);
                }else{
                    img.setImageResource(R.drawable.ic_pkg_label_libao);
                }
                break;
        }
    }



}
