/*
 * Shows the same seven-speed picker as a sheet along the bottom of the screen, with the current
 * speed marked by darker text instead of a background image. Construction inflates the
 * player_speed_dialog_p layout into the shared binding class, builds one SpeedItem per array entry
 * with only an exact match checked, and attaches the adapter and the tap handler. A tap closes the
 * dialog and reports the chosen speed. The vibration button keeps its icon in sync with the flag
 * held in Cache. onCreate stretches the window to full width and anchors it at the bottom with a
 * slide-up animation.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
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

class PLayerSpeedPDialog(val ctx: Context, nowSpeed: Float, val selectListener: OnSelectListener) :
    Dialog(ctx, R.style.dialog_custom) {

    val TAG = "PLayerSpeedLDialog"
    /**
     * The click handler reads this array by adapter position, so reordering it changes both the
     * reported speed and which rows get the badge and label rules.
     */
    private val speedFloatItem = arrayOf(4.0f, 3.0f, 2.0f, 1.5f, 1.0f, 0.75f, 0.5f)
    private val speedList = ArrayList<SpeedItem>()
    var bind: PlayerSpeedDialogLBinding

    init {
        MyLog.i(TAG, "init")
        bind = PlayerSpeedDialogLBinding.bind(layoutInflater.inflate(R.layout.player_speed_dialog_p, null))
        setContentView(bind.root)
        speedFloatItem.forEach {
            // A speed that is not in the array, such as 1.25f, leaves every row unchecked.
            if (nowSpeed == it) {
                speedList.add(SpeedItem(it, true))
            } else {
                speedList.add(SpeedItem(it, false))
            }
        }

        val playSpeedAdapter = object :
            BaseQuickAdapter<SpeedItem, BaseViewHolder>(R.layout.item_player_speed_p, speedList) {
            override fun convert(holder: BaseViewHolder, item: SpeedItem) {
                holder.setText(R.id.speed_tv, item.speed.toString())
                // The first four rows (4.0, 3.0, 2.0 and 1.5) show the free_icon badge. The rest
                // hide it, which also clears the badge on recycled views.
                if (speedList.indexOf(item) <= 3) {
                    holder.getView<ImageView>(R.id.free_icon).visibility = View.VISIBLE
                } else {
                    holder.getView<ImageView>(R.id.free_icon).visibility = View.GONE
                }
                // Row 4 is 1.0 and gets a fixed label. Other rows overwrite the earlier text with
                // a suffixed value such as "2.0X".
                if (speedList.indexOf(item) == 4) {
                    holder.setText(R.id.speed_tv, "正常")
                } else {
                    holder.setText(R.id.speed_tv, item.speed.toString() + "X")
                }
                // The selected row uses the dark color c333333, and all other rows use the lighter
                // c999999.
                if (item.isCkecked) {
                    holder.setTextColor(R.id.speed_tv, ctx.getColor(R.color.c333333))
                } else {
                    holder.setTextColor(R.id.speed_tv, ctx.getColor(R.color.c999999))
                }
            }
        }
        // The dialog closes first, and then the speed at the same index in speedFloatItem is
        // passed to the listener.
        playSpeedAdapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            selectListener.onSelect(speedFloatItem[position])
        }
        bind.speedRecycleView.adapter = playSpeedAdapter
        bind.speedRecycleView.layoutManager = LinearLayoutManager(ctx)
        // The icon is initialised from the cached vibration flag before any tap.
        if (Cache.getCache().vibrationOpen) {
            bind.vibrationBtn.setImageDrawable(context.resources.getDrawable(R.drawable.ic_play_vibration_on))
        } else {
            bind.vibrationBtn.setImageDrawable(context.resources.getDrawable(R.drawable.ic_play_vibration_off))
        }
        bind.vibrationBtn.setOnClickListener {
            // The click flips the global flag and then redraws the icon from the new value.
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
        // The window spans the screen width, its height wraps the list, and gravity places it at
        // the bottom.
        layoutParams.width = ScreenUtils.getScreenWidth()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.pop_window_bottom_anim) //添加动画效果
        window.setAttributes(layoutParams)
    }

    interface OnSelectListener {
        fun onSelect(selection: Float?)
    }
}
