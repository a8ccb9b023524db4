/*
 * Shows a right-side promotion panel built from a FluencyYouthChargeRes response. It has a
 * gradient-coloured title, a list of benefit rows and a button image that starts a purchase. All
 * data comes from fluencyCharge.youth. The "big" block supplies the title, colours, rows and
 * button art, and the "packages" block supplies the order parameters used when the button is
 * tapped. The constructor configures every view before calling setContentView. onCreate only sizes
 * the window to 280dp and anchors it to the right with a slide animation.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.PlayerYouthVipLDialogBinding
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyYouthChargeRes
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyYouthLContent
import com.zenlavex.magnetotaku.pay.PayNewUtils
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.common.utils.ScreenUtils
import com.zenlavex.magnetotaku.utils.UnitUtil

class PLayerYouthVipLDialog(val ctx: Context, val fluencyCharge: FluencyYouthChargeRes) :
    Dialog(ctx, R.style.dialog_custom) {

    val TAG = "PLayerYouthVipLDialog"
    var bind: PlayerYouthVipLDialogBinding

    init {
        MyLog.i(TAG, "init")
        bind = PlayerYouthVipLDialogBinding.bind(layoutInflater.inflate(R.layout.player_youth_vip_l_dialog, null))
        val big = fluencyCharge.youth.big
        // Both title colour strings must parse. Unlike the per-row colours below, a parse failure
        // here is not caught and the constructor throws.
        val colors = intArrayOf(Color.parseColor(big.title.font_color_start), Color.parseColor(big.title.font_color_end))
        // The title has no width until it is laid out, so the gradient is built in a posted
        // runnable. It runs horizontally from x=0 to the measured width, clamping beyond the ends.
        bind.tvYouthViplTitle.post {
            val gradient = LinearGradient(0F, 0F, bind.tvYouthViplTitle.width.toFloat(), 0F, colors, null, Shader.TileMode.CLAMP)
            bind.tvYouthViplTitle.paint.shader = gradient
            bind.tvYouthViplTitle.invalidate()
        }
        bind.tvYouthViplTitle.text = big.title.name
        val playSpeedAdapter = object :
            BaseQuickAdapter<FluencyYouthLContent, BaseViewHolder>(R.layout.item_player_youth_l, big.content) {
            override fun convert(holder: BaseViewHolder, item: FluencyYouthLContent) {
                holder.setText(R.id.tv_youth_content_title, item.name)
                // A missing or malformed row colour is swallowed, and the view keeps its
                // layout-defined colour.
                kotlin.runCatching {
                    holder.setTextColor(R.id.tv_youth_content_title, Color.parseColor(item.name_font_color))
                }
                holder.setText(R.id.tv_youth_content_subtitle, item.content)
                kotlin.runCatching {
                    holder.setTextColor(R.id.tv_youth_content_subtitle, Color.parseColor(item.content_font_color))
                }
                // The row icon is loaded with img_gallery_default as both placeholder and error
                // image.
                GlideUtils.loadImg(
                    ctx, item.icon, R.drawable.img_gallery_default,
                    R.drawable.img_gallery_default, holder.getView<ImageView>(R.id.iv_youth_content_icon), true
                )
            }
        }
        bind.rlvYouthVipl.adapter = playSpeedAdapter
        bind.rlvYouthVipl.layoutManager = LinearLayoutManager(ctx)

        // The button image is loaded only when bottun is non-null. Otherwise the view keeps
        // whatever its layout sets.
        big.bottun?.let {
            GlideUtils.loadImg(
                ctx, it, R.drawable.img_gallery_default,
                R.drawable.img_gallery_default, bind.ivYouthVipl, true
            )
        }
        bind.ivYouthVipl.setOnClickListener {
            val youth = fluencyCharge.youth
            // Any failure in building the order, such as toInt on a non-numeric pkg_id or
            // pkg_cents, is caught and logged by onFailure instead of crashing the click.
            kotlin.runCatching {
                var money: String? = ""
                val pkgCents = youth.packages.pkg_cents
                val triggerTag = youth.packages.trigger_tag
                try {
                    money = UnitUtil.changeF2Y(pkgCents)
                } catch (e: Exception) {
                    // a failed conversion keeps the empty amount and the order is still created
                }
                // money is only used in this null check. It stays non-null unless changeF2Y
                // returns null, and the order itself receives the raw cents value.
                if (money != null) {
                    PayNewUtils.createOrder(
                        youth.packages.pkg_id.toInt(),
                        youth.packages.pay_type,
                        pkgCents.toInt(),
                        triggerTag
                    )
                }
            }.onFailure {
                MyLog.i(TAG, it.message)
            }
        }
        // The content is attached only after the binding, adapter and click handler are set up.
        setContentView(bind.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MyLog.i(TAG, "onCreate")
        val window = window!!
        val layoutParams = window.attributes
        // This matches the speed side panel: 280dp wide, as tall as the screen width,
        // right-aligned.
        layoutParams.width = ScreenUtils.dip2px(280f)
        layoutParams.height = ScreenUtils.getScreenWidth()
        window.setGravity(Gravity.RIGHT)
        window.setWindowAnimations(R.style.pop_window_right_anim) //添加动画效果
        window.setAttributes(layoutParams)
    }

}
