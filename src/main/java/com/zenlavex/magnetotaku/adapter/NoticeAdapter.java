/*
 * Lists notifications with their title, time and text, and marks unread ones. An unread value of 1
 * gives a dark title and shows the unread marker. Any other value greys the title and hides the
 * marker. Paging comes from the library's default load-more module.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetNotificationsBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<GetNotificationsBean.NotificationsBean, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public NoticeAdapter(int layoutResId, List data, Context context) {
        super(layoutResId, data);
        // The context is kept to look up the title colour resources.
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetNotificationsBean.NotificationsBean item) {

        TextView notification_title = helper.getView(R.id.notification_title);
        TextView notification_time = helper.getView(R.id.notification_time);
        TextView notification_text = helper.getView(R.id.notification_text);
        TextView notice_num = helper.getView(R.id.notice_num);

        notification_title.setText(item.getNotification_title());
        notification_time.setText(item.getNotification_time());
        notification_text.setText(item.getNotification_text());

        // Both branches set colour and visibility, so a holder recycled from an unread row does
        // not keep its marker.
        if(item.getUnread()==1){
            notification_title.setTextColor(mcontext.getResources().getColor(R.color.c333333));
            notice_num.setVisibility(View.VISIBLE);
        }else{
            notification_title.setTextColor(mcontext.getResources().getColor(R.color.c999999));
            notice_num.setVisibility(View.GONE);
        }

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
