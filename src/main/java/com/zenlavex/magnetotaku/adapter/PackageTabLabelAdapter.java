/*
 * Renders the tabs on the purchase packages page. Each tab's label key picks its text. The default
 * tab gets an underline and a 17 dip font, and the other tabs use grey at 14 dip. The selected
 * tab's colour depends on the page style read from VipPackagesActivity: dark for free_style and
 * vip_style, white otherwise.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetPackagesBean;
import com.zenlavex.magnetotaku.ui.userCenter.VipPackagesActivity;
import com.zenlavex.common.utils.ScreenUtils;

import java.util.List;

public class PackageTabLabelAdapter extends BaseQuickAdapter<GetPackagesBean.PackagesBean, BaseViewHolder>  {

    private Context mcontext;

    public PackageTabLabelAdapter(int layoutResId, List data, Context context) {
        super(layoutResId, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPackagesBean.PackagesBean item) {

        TextView tab_label_tv = helper.getView(R.id.tab_label_tv);
        TextView tab_label_under_line = helper.getView(R.id.tab_label_under_line);
        // INVISIBLE rather than GONE keeps the underline's space, so a tab's height does not
        // change with selection.
        tab_label_under_line.setVisibility(item.isIs_default()?View.VISIBLE:View.INVISIBLE);

        // Only the key member shows the membership text; any other key, including an unknown one,
        // shows the coin text.
        String tabLabel =  item.getTab_label().equals("member")?"购买会员":"磁力币";

        tab_label_tv.setText(tabLabel);

        // The style is read again on every bind, so the adapter must be refreshed after the style
        // changes to recolour the tabs.
        if(VipPackagesActivity.getTabLabelStyle().equals("free_style") || VipPackagesActivity.getTabLabelStyle().equals("vip_style")){
            if(item.isIs_default()){
                tab_label_tv.setTextColor(mcontext.getResources().getColor(R.color.c333333));
                tab_label_under_line.setBackgroundColor(mcontext.getResources().getColor(R.color.c333333));
                ScreenUtils.setTextSizeDip(mcontext,17, tab_label_tv);
            }else{
                tab_label_tv.setTextColor(mcontext.getResources().getColor(R.color.c999999));
                tab_label_under_line.setBackgroundColor(mcontext.getResources().getColor(R.color.c999999));
                ScreenUtils.setTextSizeDip(mcontext,14, tab_label_tv);
            }
        }else{
            tab_label_tv.setTextColor(mcontext.getResources().getColor(R.color.white));
            // Under other styles the default tab is white, while non-default tabs stay grey at 14
            // dip as in the branch above.
            if(item.isIs_default()){
                tab_label_tv.setTextColor(mcontext.getResources().getColor(R.color.white));
                tab_label_under_line.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
                ScreenUtils.setTextSizeDip(mcontext,17, tab_label_tv);
            }else{
                tab_label_tv.setTextColor(mcontext.getResources().getColor(R.color.c999999));
                tab_label_under_line.setBackgroundColor(mcontext.getResources().getColor(R.color.c999999));
                ScreenUtils.setTextSizeDip(mcontext,14, tab_label_tv);
            }
        }


    }
}
