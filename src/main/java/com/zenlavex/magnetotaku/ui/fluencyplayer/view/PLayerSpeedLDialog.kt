/*
 * Shows a side panel that lists seven fixed playback speeds, highlights the one equal to the speed
 * passed in, and hands the tapped speed to the caller's listener after closing. The constructor
 * does all the setup. It inflates the layout, turns the speed array into SpeedItem rows in the
 * same order, binds them through an inline adapter, and wires a vibration toggle that reads and
 * flips a flag in the shared Cache. onCreate only sizes and places the window, pinning it to the
 * right edge with a slide-in animation.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.databinding.PlayerSpeedDialogLBinding
import com.zenlavex.magnetotaku.model.utilsBean.SpeedItem
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.common.utils.ScreenUtils

class PLayerSpeedLDialog(val ctx: Context, nowSpeed: Float, val selectListener: OnSelectListener) :
    Dialog(ctx, R.style.dialog_custom) {

    val TAG = "PLayerSpeedLDialog"
    /**
     * The order matters because the click handler indexes this array by adapter position, and the
     * badge and label rules in convert depend on fixed positions.
     */
    private val speedFloatItem = arrayOf(4.0f, 3.0f, 2.0f, 1.5f, 1.0f, 0.75f, 0.5f)
    private val speedList = ArrayList<SpeedItem>()
    var bind: PlayerSpeedDialogLBinding

    init {
        MyLog.i(TAG, "init")
        bind = PlayerSpeedDialogLBinding.bind(layoutInflater.inflate(R.layout.player_speed_dialog_l, null))
        setContentView(bind.root)
        // This is an exact float match, so a current speed of 1.25f matches nothing and no row
        // starts highlighted.
        speedFloatItem.forEach {
            if (nowSpeed == it) {
                speedList.add(SpeedItem(it, true))
            } else {
                speedList.add(SpeedItem(it, false))
            }
        }
        //设置倍速列表
        val playSpeedAdapter = object :
            BaseQuickAdapter<SpeedItem, BaseViewHolder>(R.layout.item_player_speed_l, speedList) {
            override fun convert(holder: BaseViewHolder, item: SpeedItem) {
                holder.setText(R.id.speed_tv, item.speed.toString())
                // Positions 0 to 3 hold the speeds 4.0, 3.0, 2.0 and 1.5, and they show the
                // free_icon badge, while 1.0 and slower hide it.
                if (speedList.indexOf(item) <= 3) {
                    holder.getView<ImageView>(R.id.free_icon).visibility = View.VISIBLE
                } else {
                    holder.getView<ImageView>(R.id.free_icon).visibility = View.GONE
                }
                // Position 4 holds 1.0 and shows a fixed label instead of "1.0X". Every other row
                // gets text such as "0.75X", which replaces the plain number set above.
                if (speedList.indexOf(item) == 4) {
                    holder.setText(R.id.speed_tv, "正常")
                } else {
                    holder.setText(R.id.speed_tv, item.speed.toString() + "X")
                }
                // The checked row gets the selected background, and every other row gets the dark
                // rectangle.
                if (item.isCkecked) {
                    holder.getView<ImageView>(R.id.iv_player_speed_bg)
                        .setImageResource(R.drawable.bg_player_speed_select)
                } else {
                    holder.getView<ImageView>(R.id.iv_player_speed_bg)
                        .setImageResource(R.drawable.bg_rect_c99000000_4dp)
                }
            }
        }
        // dismiss runs before onSelect, so the listener is called with the dialog already closing.
        // Position maps straight to speedFloatItem because speedList was filled in the same order.
        playSpeedAdapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            selectListener.onSelect(speedFloatItem[position])
        }
        bind.speedRecycleView.adapter = playSpeedAdapter
        bind.speedRecycleView.layoutManager = LinearLayoutManager(ctx)
        // The icon starts from the cached flag, so it matches a setting that was changed before
        // this dialog opened.
        if (Cache.getCache().vibrationOpen) {
            bind.vibrationBtn.setImageDrawable(context.resources.getDrawable(R.drawable.ic_play_vibration_on))
        } else {
            bind.vibrationBtn.setImageDrawable(context.resources.getDrawable(R.drawable.ic_play_vibration_off))
        }
        bind.vibrationBtn.setOnClickListener {
            // The shared flag is flipped first and then read back to choose the icon, which keeps
            // the icon and the cache in step.
            Cache.getCache().vibrationOpen = !Cache.getCache().vibrationOpen
            if (Cache.getCache().vibrationOpen) {
                bind.vibrationBtn.setImageDrawable(context.resources.getDrawable(R.drawable.ic_play_vibration_on))
            } else {
                bind.vibrationBtn.setImageDrawable(context.resources.getDrawable(R.drawable.ic_play_vibration_off))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MyLog.i(TAG, "onCreate")
        val window = window!!
        val layoutParams = window.attributes
        // The window is 280dp wide, as tall as ScreenUtils' screen width, and anchored to the
        // right edge.
        layoutParams.width = ScreenUtils.dip2px(280f)
        layoutParams.height = ScreenUtils.getScreenWidth()
        window.setGravity(Gravity.RIGHT)
        window.setWindowAnimations(R.style.pop_window_right_anim) //添加动画效果
        window.setAttributes(layoutParams)
    }

    interface OnSelectListener {
        fun onSelect(selection: Float?)
    }
}
