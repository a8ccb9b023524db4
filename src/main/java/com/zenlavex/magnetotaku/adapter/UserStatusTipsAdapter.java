/*
 * Binds a user's membership tag entries to rows. Each row shows the entry's status text, a title
 * picked from its tag, and the expiry date for paid tags. The adapter implements LoadMoreModule,
 * and addLoadMoreModule supplies the library's default module so more entries can be paged in.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetUserStatusBean;

import java.util.List;

public class UserStatusTipsAdapter extends BaseQuickAdapter<GetUserStatusBean.LastUserTags, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public UserStatusTipsAdapter(int layoutResId, @Nullable List<GetUserStatusBean.LastUserTags> data, Context mcontext) {
        super(layoutResId, data);
        this.mcontext = mcontext;
    }
    @Override
    protected void convert(BaseViewHolder holder,  GetUserStatusBean.LastUserTags tags) {

        TextView title = holder.getView(R.id.title);
        TextView user_status = holder.getView(R.id.user_status);
        TextView expire_date = holder.getView(R.id.expire_date);
        // The status text comes straight from the entry and is set before the tag is examined, so
        // it is filled in even for unrecognised tags.
        user_status.setText(tags.getUser_status());

        // A Java switch on a null string throws, so the user tag must not be null. Unknown tags
        // set no title, so a recycled row keeps its earlier text in that field; "free" clears
        // the expiry.
        switch (tags.getUser_tag()){
            case "free":
                title.setText("普通用户");
                expire_date.setText("");
                break;

            // "member", "eternal", "supreme" and "diamond" each pair a tier-specific validity
            // title with the entry's expiry date.
            case "member":
                title.setText("VIP有效期");
                expire_date.setText(tags.getExpire_date());
                break;

            case "eternal":
                title.setText("VIP+有效期");
                expire_date.setText(tags.getExpire_date());
                break;
            case "supreme":
                title.setText("SVIP有效期");
                expire_date.setText(tags.getExpire_date());
                break;
            case "diamond":
                title.setText("SVIP+有效期");
                expire_date.setText(tags.getExpire_date());
                break;
        }
    }


    /**
     * Builds a fresh BaseLoadMoreModule bound to the adapter passed in, with no extra
     * configuration.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
