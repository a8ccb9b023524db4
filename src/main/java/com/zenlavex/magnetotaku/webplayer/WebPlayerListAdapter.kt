/*
 * Binds each video entry to a card that shows its number, a shared poster and a play or pause
 * icon. In list mode (isGrid false) each card's width is set from the screen width, while in grid
 * mode the layout's own size is kept. The poster comes from the single mVideoDoc field rather than
 * from the item, so every card shows the same image. updatePlayerList stores a new document and
 * rebinds every row.
 */
package com.zenlavex.magnetotaku.webplayer

import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.common.utils.ScreenUtils

class WebPlayerListAdapter(data : MutableList<VideoItem>, val isGrid : Boolean) : BaseQuickAdapter<VideoItem, BaseViewHolder>(
    R.layout.item_web_player_list, data) {

    /**
     * Shared by all rows; while null, convert loads no poster and the image view keeps whatever it
     * last showed.
     */
    var mVideoDoc : VideoDoc? = null

    override fun convert(helper: BaseViewHolder, item: VideoItem) {
        if (!isGrid){
            val view = helper.getView<ConstraintLayout>(R.id.cons_web_player_content)
            val layoutParams = view.layoutParams
            // Worked case: a 1080 px screen minus a 168 px result gives 912, and 912 / 2.5 =
            // 364.8, which truncates to 364 px per card.
            val width = (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(56f))
            layoutParams.width = (width / 2.5).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = layoutParams
        }

        helper.setText(R.id.tv_item_player_ttle, "${item.number}")

        mVideoDoc?.let {
            GlideUtils.loadImgCornerRadius(context, it.poster,
                32f,
                R.drawable.img_gallery_default,
                R.drawable.img_gallery_default,
                helper.getView(R.id.iv_item_palyer_bg),true)
        }

        // The selected item shows the pause icon and all others show the play icon.
        if (item.isSelect){
            helper.getView<ImageView>(R.id.iv_item_palyer_play).setImageResource(R.drawable.icon_web_player_bottom_pause)
        }else{
            helper.getView<ImageView>(R.id.iv_item_palyer_play).setImageResource(R.drawable.icon_web_player_bottom_play)
        }
    }

    fun updatePlayerList(data: VideoDoc?) {
        mVideoDoc = data
        notifyDataSetChanged()
    }
}
