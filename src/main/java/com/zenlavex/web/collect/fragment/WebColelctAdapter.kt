/*
 * Binds each CollectionBean row into item_web_collect_layout, showing its label, its URL, an icon
 * loaded through GlideUtils and a check mark whose look follows selectType.
 */
package com.zenlavex.web.collect.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.common.model.CollectionBean
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.web.R
import java.util.ArrayList

class WebColelctAdapter(datas: ArrayList<CollectionBean>) :
    BaseQuickAdapter<CollectionBean, BaseViewHolder>
        (R.layout.item_web_collect_layout,datas)
{
    override fun convert(holder: BaseViewHolder, item: CollectionBean) {

        // Views are looked up by id on every bind; the title, URL and icon are always reset, so no
        // text or image is carried over from an earlier row.
        val title = holder.getView<TextView>(R.id.title)
        val cehckImg = holder.getView<ImageView>(R.id.check_img)
        title.text = item.label

        val url = holder.getView<TextView>(R.id.url)
        url.text = item.url

        val icon = holder.getView<ImageView>(R.id.icon)
        // TextUtils.isEmpty also treats null as empty. In that case no load is made, and the view
        // shows the failure drawable instead.
        if (!TextUtils.isEmpty(item.icon)){
            GlideUtils.loadImg(
                context,
                item.icon,
                R.drawable.ic_item_web_img_failure,
                R.drawable.ic_item_web_img_failure,
                icon,
                true
            )
        } else {
            icon.setImageResource(R.drawable.ic_item_web_img_failure)
        }
        // selectType sets the check mark: 0 hides it but keeps its space (INVISIBLE, not GONE), 1
        // shows the chosen drawable and 2 the unchosen one. Any other value changes nothing, so a
        // recycled view keeps its earlier mark.
        if(item.selectType == 0){
            cehckImg.visibility = View.INVISIBLE
        }else if(item.selectType == 1){
            cehckImg.visibility = View.VISIBLE
            cehckImg.setImageResource(R.drawable.skin_choose_choose_normal)
        }else if(item.selectType == 2){
            cehckImg.visibility = View.VISIBLE
            cehckImg.setImageResource(R.drawable.skin_choose_unchoose_normal)
        }



    }
}
