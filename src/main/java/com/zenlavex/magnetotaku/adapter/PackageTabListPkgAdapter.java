/*
 * Binds each package in the selected tab to a price card. convert reads the item's price strings,
 * default flag and auto-renew flag. It also reads the current tab label and tab style from static
 * getters on VipPackagesActivity, so those must be set before rows are bound. The default item
 * gets larger price text, a visible bottom section and an entry animation. Other items get smaller
 * text and a background chosen by the style. Everything after the auto-renew icon runs in one try
 * block, so any exception stops the rest of that row's binding and is only printed.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.response.GetPackagesBean;
import com.zenlavex.magnetotaku.ui.userCenter.VipPackagesActivity;
import com.zenlavex.common.utils.ScreenUtils;
import com.zenlavex.magnetotaku.utils.UnitUtil;

import java.util.List;

public class PackageTabListPkgAdapter extends BaseQuickAdapter<GetPackagesBean.PackagesBean.TabListBean.PkgListBean, BaseViewHolder> {
    private Context mcontext;
    public PackageTabListPkgAdapter(int layoutResId, @Nullable List<GetPackagesBean.PackagesBean.TabListBean.PkgListBean> data, Context context) {
        super(layoutResId, data);
        this.mcontext=context;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetPackagesBean.PackagesBean.TabListBean.PkgListBean item) {

        TextView cents=helper.getView(R.id.pkg_cents);
        TextView centsIcon=helper.getView(R.id.pkg_cents_icon);
        TextView lijian=helper.getView(R.id.lijian);
        TextView inComm=helper.getView(R.id.pkg_short);
        ImageView animg=helper.getView(R.id.ani_img);
        RelativeLayout pkgLay=helper.getView(R.id.pkg_lay);
        ImageView auto_renew=helper.getView(R.id.auto_renew_icon);
        ImageView discountImg=helper.getView(R.id.item_package_discount_gif);
        RelativeLayout item_bottom_lay=helper.getView(R.id.item_bottom_lay);
        //auto_renew
        if (item.getAuto_renew()==1){
            auto_renew.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadImg(mcontext,auto_renew,item.getPkg_tips_icon());
        }else{
            auto_renew.setVisibility(View.GONE);
        }

        try {
            cents.setText(UnitUtil.changeF2Y(item.getPkg_cents()));
            discountImg.setImageResource(R.drawable.ic_package_discount_gif);
            if (item.isIs_default()){
                //初始化动画集合
                animg.setVisibility(View.VISIBLE);
                // The picture follows the currently selected tab label, not this item. Labels
                // other than the two checked here fall back to the VIP picture.
                if (VipPackagesActivity.getTabLabelLab().equals("空间卡")){
                    animg.setImageResource(R.drawable.package_item_img_kongjian);
                }else if (VipPackagesActivity.getTabLabelLab().equals("磁力币")){
                    animg.setImageResource(R.drawable.package_item_img_coin);
                }else{
                    animg.setImageResource(R.drawable.package_item_img_vip);
                }

                // The cast requires the animation resource to have a set as its root, otherwise it
                // throws ClassCastException and the catch below skips the rest of the row. The
                // animation restarts each time the default row is bound again.
                AnimationSet animationSet=(AnimationSet)AnimationUtils.loadAnimation(mcontext, R.anim.activity_bottom_out);
                animg.startAnimation(animationSet);
                pkgLay.setBackgroundResource(R.drawable.ic_pkg_select_new);
                // The default row uses sizes 40 and 20 for the price and its symbol, against 32
                // and 15 for other rows in the else branch.
                ScreenUtils.setTextSizeDip(mcontext,40,cents);
                ScreenUtils.setTextSizeDip(mcontext,20,centsIcon);
                item_bottom_lay.setVisibility(View.VISIBLE);
                // For the default row the style changes only the text colours. Its background is
                // ic_pkg_select_new under both styles.
                if (VipPackagesActivity.getTabLabelStyle().equals("svip_style")){
                    cents.setTextColor(mcontext.getResources().getColor(R.color.c30304c));
                    centsIcon.setTextColor(mcontext.getResources().getColor(R.color.c30304c));
                    inComm.setTextColor(mcontext.getResources().getColor(R.color.c5e5e8e));
                    lijian.setTextColor(mcontext.getResources().getColor(R.color.c30304c));
                }else{
                    cents.setTextColor(mcontext.getResources().getColor(R.color.c795020));
                    centsIcon.setTextColor(mcontext.getResources().getColor(R.color.c795020));
                    inComm.setTextColor(mcontext.getResources().getColor(R.color.c795020));
                    lijian.setTextColor(mcontext.getResources().getColor(R.color.c965A1D));
                }
            }else{
                animg.setVisibility(View.GONE);
                ScreenUtils.setTextSizeDip(mcontext,32,cents);
                ScreenUtils.setTextSizeDip(mcontext,15,centsIcon);
                item_bottom_lay.setVisibility(View.GONE);

                // Non-default rows take both the background and the text colours from the style.
                // The saving label is left with whatever colour it had before, because it sits in
                // the hidden bottom section.
                if (VipPackagesActivity.getTabLabelStyle().equals("svip_style")){
                    pkgLay.setBackgroundResource(R.drawable.ic_pkg_select_new_svip);
                    cents.setTextColor(mcontext.getResources().getColor(R.color.cffecb7));
                    centsIcon.setTextColor(mcontext.getResources().getColor(R.color.cffecb7));
                    inComm.setTextColor(mcontext.getResources().getColor(R.color.ccccccc));
                }else{
                    pkgLay.setBackgroundResource(R.drawable.shape_f5e3be_10dp_line);
                    cents.setTextColor(mcontext.getResources().getColor(R.color.c333333));
                    centsIcon.setTextColor(mcontext.getResources().getColor(R.color.c333333));
                    inComm.setTextColor(mcontext.getResources().getColor(R.color.c666666));
                }
            }
            inComm.setText(item.getPkg_short());
            TextView cents_regular=helper.getView(R.id.pkg_cents_regular);
            // The struck-through original price is set only when that string is non-empty. It is
            // formatted through changeF2Y with a currency sign in front.
            if (!TextUtils.isEmpty(item.getPkg_cents_regular())){
                cents_regular.setText("¥"+UnitUtil.changeF2Y(item.getPkg_cents_regular()));
                cents_regular.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            }

            // The saving is the regular price minus the current price, as integers, then passed
            // through changeF2Y. For example, regular "3000" and price "2000" pass "1000". If
            // either string is empty or not an integer, Integer.valueOf throws
            // NumberFormatException, the catch prints it, and this label keeps its previous text.
            lijian.setText("立减"+UnitUtil.changeF2Y(""+(Integer.valueOf(item.getPkg_cents_regular())-Integer.valueOf(item.getPkg_cents())))+"元");
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
