package com.zenlavex.magnetotaku.webBrowser.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.webBrowser.WebContainerManager;

import java.util.List;

/**
 * The tab switcher's cards: each open tab's title, icon and last picture; the selected tab is
 * marked, and the close mark (close_btn) is a child click.
 */
public class OpenedSiteAdapter extends BaseQuickAdapter<WebContainerManager.OpenEndWebSiteBean, BaseViewHolder> {

    private final Activity activity;

    public OpenedSiteAdapter(int layoutResId, @Nullable List<WebContainerManager.OpenEndWebSiteBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        addChildClickViewIds(R.id.close_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, WebContainerManager.OpenEndWebSiteBean site) {
        TextView title = holder.getView(R.id.title);
        title.setText(site.getTitle());
        ImageView thumb = holder.getView(R.id.site_thumb);
        ImageLoader.INSTANCE.loadImg(activity, thumb, site.getIcon());
        ImageView bitmap = holder.getView(R.id.site_bitmap);
        if (site.getBitmap() != null) {
            bitmap.setImageBitmap(site.getBitmap());
        } else {
            bitmap.setImageDrawable(null);
        }
        // Normal tabs mark the selected one with 1, trace tabs with 2.
        holder.itemView.setSelected(site.getSelectStatus() != WebContainerManager.SELECT_NONE);
    }
}
