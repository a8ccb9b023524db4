/*
 * Shows one label per user-tag entry. The tag code becomes a Chinese membership name and, for paid
 * tiers, the expiry date is appended to it.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetUserStatusBean;

import java.util.List;

public class SignManagerUserStatusTipsAdapter extends BaseQuickAdapter<GetUserStatusBean.LastUserTags, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public SignManagerUserStatusTipsAdapter(int layoutResId, List<GetUserStatusBean.LastUserTags> data, Context context) {
        super(layoutResId, data);
        this.mcontext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, GetUserStatusBean.LastUserTags item) {


        TextView title = helper.getView(R.id.title);


        // Switching on a String throws NullPointerException if getUser_tag() returns null. Known
        // codes map to fixed labels: free shows 普通用户 with no date, and member, supreme, diamond
        // and eternal each put their own tier name before the expiry date.
        switch (item.getUser_tag()) {
            case "free":
                title.setText("普通用户");
                break;
            case "member":
                title.setText("VIP有效期：" + item.getExpire_date());
                break;
            case "supreme":
                title.setText("SVIP有效期：" + item.getExpire_date());
                break;
            case "diamond":
                title.setText("SVIP+有效期：" + item.getExpire_date());
                break;
            case "eternal":
                title.setText("VIP+有效期：" + item.getExpire_date());
                break;
            default:
                // Unknown tags still read as VIP. TextUtils.isEmpty treats null and zero length
                // alike, so a tag "gold" with a null user_status shows "VIP有效期：" plus the expiry
                // date. Any non-empty status is shown in place of the date.
                if (TextUtils.isEmpty(item.getUser_status())) {
                    title.setText("VIP有效期：" + item.getExpire_date());
                } else {
                    title.setText("VIP有效期：" + item.getUser_status());
                }
                break;

        }

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
