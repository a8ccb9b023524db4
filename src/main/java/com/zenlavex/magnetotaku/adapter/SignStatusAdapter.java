/*
 * Renders each auto-renewal signing record as a card with avatar, tier label, payment channel,
 * sign time, status, and next deduction time and amount. Every colour, background and question
 * icon is picked from one flag derived from the sign type, which gives a separate style for every
 * type other than member. Taps on the question and unsign buttons are passed to the adapter's
 * child click listener.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.response.GetAutoRenewalBean;

import java.util.List;

public class SignStatusAdapter extends BaseQuickAdapter<GetAutoRenewalBean.SignsBean, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public SignStatusAdapter(int layoutResId, List<GetAutoRenewalBean.SignsBean> data, Context context) {
        super(layoutResId, data);
        // Registering both ids makes BaseQuickAdapter forward taps on these views to its child
        // click listener, which can tell them apart by view id.
        addChildClickViewIds(R.id.sign_qa_btn);
        addChildClickViewIds(R.id.un_sign_btn);
        this.mcontext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, GetAutoRenewalBean.SignsBean item) {


        ImageView headerIcon = helper.getView(R.id.header_icon);
        // The avatar is loaded through ImageLoader's radius loader with 28 as its radius argument.
        ImageLoader.INSTANCE.loadRadiusImg(mcontext, headerIcon, item.getHeader_icon(), 28);

        TextView userTagTv = helper.getView(R.id.user_tag_tv);
        userTagTv.setText(item.getHeader_label());


        TextView signChannel = helper.getView(R.id.sign_channel);
        // Only the exact value "alipay" shows 支付宝; every other channel shows 微信, and a null
        // channel throws NullPointerException.
        signChannel.setText(item.getSign_channel().equals("alipay") ? "支付宝" : "微信");


        TextView signTime = helper.getView(R.id.sign_time);
        signTime.setText(item.getSign_time());


        TextView signEffect = helper.getView(R.id.sign_effect);
        // A sign_effect of 0 shows 已解约; any other number, such as 1, shows 生效中.
        signEffect.setText(item.getSign_effect() == 0 ? "已解约" : "生效中");

        TextView nextDeductionTime = helper.getView(R.id.next_deduction_time);
        nextDeductionTime.setText(item.getNext_deduction_time());


        TextView nextDeductionAmount = helper.getView(R.id.next_deduction_amount);
        nextDeductionAmount.setText(item.getNext_deduction_amount());


        // isSVip is true for every sign_type except "member", so "supreme" gives true and "member"
        // gives false, while a null type throws. Each view below gets a value in both branches
        // because holders are recycled, so a card never keeps the previous record's style.
        boolean isSVip = item.getSign_type().equals("member") ? false : true;
        userTagTv.setTextColor(mcontext.getResources().getColor(isSVip ? R.color.white : R.color.c333333));

        signChannel.setTextColor(mcontext.getResources().getColor(isSVip ? R.color.white : R.color.c999999));
        signTime.setTextColor(mcontext.getResources().getColor(isSVip ? R.color.white : R.color.c999999));
        signEffect.setTextColor(mcontext.getResources().getColor(isSVip ? R.color.cFADB98 : R.color.main_color));
        nextDeductionTime.setTextColor(mcontext.getResources().getColor(isSVip ? R.color.white : R.color.c999999));
        nextDeductionAmount.setTextColor(mcontext.getResources().getColor(isSVip ? R.color.white : R.color.c999999));


        // These four views get no text here, only the same tier-dependent colour as the value
        // fields.
        TextView one = helper.getView(R.id.line1_tv1);
        TextView two = helper.getView(R.id.line2_tv1);
        TextView three = helper.getView(R.id.line3_tv1);
        TextView fire = helper.getView(R.id.line5_tv1);


        TextView unSignBtn = helper.getView(R.id.un_sign_btn);
        ImageView signQaBtn = helper.getView(R.id.sign_qa_btn);

        one.setTextColor(mcontext.getResources().getColor(isSVip ? R.color.white : R.color.c999999));
        two.setTextColor(mcontext.getResources().getColor(isSVip ? R.color.white : R.color.c999999));
        three.setTextColor(mcontext.getResources().getColor(isSVip ? R.color.white : R.color.c999999));
        fire.setTextColor(mcontext.getResources().getColor(isSVip ? R.color.white : R.color.c999999));

        RelativeLayout signExpireDateLay = helper.getView(R.id.expire_date_lay);
        signExpireDateLay.setBackgroundResource(isSVip ? R.drawable.ic_sign_list_bg_svip : R.drawable.ic_sign_list_bg_vip);


        unSignBtn.setTextColor(mcontext.getResources().getColor(isSVip ? R.color.cFADB98 : R.color.main_color));
        // The unsign button's text colour and outline shape follow the same flag, so the two
        // always switch together.
        unSignBtn.setBackgroundResource(isSVip ? R.drawable.shape_fadb98_1px : R.drawable.shape_fb7299_1px);

        signQaBtn.setImageDrawable(mcontext.getResources().getDrawable(isSVip ? R.drawable.ic_sign_qa_svip : R.drawable.ic_sign_qa));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
