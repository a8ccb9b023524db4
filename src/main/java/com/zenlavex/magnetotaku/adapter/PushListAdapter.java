/*
 * Binds each discovered receiver's name into a text view. The text colour follows the cached skin:
 * the main colour for the "normal" skin and a second colour for any other skin.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;

import java.util.List;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * Lists Lelink receivers by name (LeboPushDialog).
 */
public class PushListAdapter extends BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> {
    private Context mcontext;
    public PushListAdapter(int layoutResId, @Nullable List<LelinkServiceInfo> data, Context context) {
        super(layoutResId, data);
        this.mcontext=context;
    }
    @Override
    protected void convert( BaseViewHolder helper,  LelinkServiceInfo item) {
        TextView pushName=helper.getView(R.id.push_device_name_tv);
        pushName.setText(item.getName());
        // Only an exact "normal" skin string gets the main colour. A null skin value makes equals
        // throw NullPointerException.
        if (Cache.getCache().getSkin().equals("normal")){
            pushName.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }else{
            pushName.setTextColor(mcontext.getResources().getColor(R.color.cDBB365));
        }
    }
}
