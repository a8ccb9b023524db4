/*
 * Lists devices discovered through Cling, one per row, showing each device's friendly name. The
 * text colour follows the cached skin: the main colour for "normal" and a second colour for any
 * other skin.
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

import org.fourthline.cling.model.meta.Device;

public class PushMiaoListAdapter extends BaseQuickAdapter<Device, BaseViewHolder> {
    private Context mcontext;
    public PushMiaoListAdapter(int layoutResId, @Nullable List<Device> data, Context context) {
        super(layoutResId, data);
        this.mcontext=context;
    }
    @Override
    protected void convert( BaseViewHolder helper,  Device item) {
        TextView pushName=helper.getView(R.id.push_device_name_tv);

        // The name comes from the device details' friendly name, the human-readable name that UPnP
        // devices report.
        pushName.setText(item.getDetails().getFriendlyName());
        // Same skin rule as the Lelink list, so the two receiver lists share their colours.
        if (Cache.getCache().getSkin().equals("normal")){
            pushName.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }else{
            pushName.setTextColor(mcontext.getResources().getColor(R.color.cDBB365));
        }

    }
}
