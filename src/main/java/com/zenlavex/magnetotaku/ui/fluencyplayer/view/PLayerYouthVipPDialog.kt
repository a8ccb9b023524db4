/*
 * Shows a bottom-anchored purchase dialog built from a charge response. The init block inflates
 * the layout, loads four images from the `small` entry of `youth` into the binding, and sets the
 * content view. It also wires a buy button that creates an order from `youth.packages`, and a
 * close button that dismisses the dialog. onCreate then makes the window full width and a fixed
 * height, anchors it to the bottom and sets an animation. The content is therefore in place before
 * the window is adjusted.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.DialogPlayerExitSaveCloudBinding
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyYouthChargeRes
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyYouthP
import com.zenlavex.magnetotaku.pay.PayNewUtils
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.common.utils.ScreenUtils
import com.zenlavex.magnetotaku.utils.UnitUtil

class PLayerYouthVipPDialog(
    val ctx: Context,
    val fluencyCharge: FluencyYouthChargeRes
) : Dialog(ctx, R.style.dialog_custom) {
    val TAG = "PLayerYouthVipPDialog"
    /**
     * Bound to a view inflated with no parent, so the layout's root attributes come into effect
     * only once setContentView attaches it.
     */
    var bind: DialogPlayerExitSaveCloudBinding

    init {
        MyLog.i(TAG,"init")
        bind = DialogPlayerExitSaveCloudBinding.bind(layoutInflater.inflate(R.layout.dialog_player_exit_save_cloud,null))
        val small: FluencyYouthP = fluencyCharge.youth.small
        MyLog.i(TAG, "load img")
        // All four loads use the same drawable as placeholder and error image, so a failed image
        // looks the same as one still loading.
        GlideUtils.loadImgNoCenterCrop(
            ctx,
            small.top_img,
            R.drawable.img_gallery_default,
            R.drawable.img_gallery_default,
            bind.ivFluencyPlayerTop,
            true
        )

        GlideUtils.loadImgNoCenterCrop(
            ctx,
            small.content_img,
            R.drawable.img_gallery_default,
            R.drawable.img_gallery_default,
            bind.ivFluencyPlayerCenter,
            true
        )

        GlideUtils.loadImgNoCenterCrop(
            ctx,
            small.background_img,
            R.drawable.img_gallery_default,
            R.drawable.img_gallery_default,
            bind.bgFluencyPlayerBottom,
            true
        )

        GlideUtils.loadImgNoCenterCrop(
            ctx,
            small.button_img,
            R.drawable.img_gallery_default,
            R.drawable.img_gallery_default,
            bind.ivFluencyPlayerBtn,
            true
        )

        bind.ivFluencyPlayerBtn.setOnClickListener {
            val youth = fluencyCharge.youth
            // Any exception inside this block is caught, including a null pkg_id hitting `!!`, a
            // failing toInt() or a failure inside createOrder. The tap then only logs the message
            // and no order is made.
            runCatching {
                var price: String? = ""
                val pkg_cents = youth.packages.pkg_cents
                val trigger_tag = youth.packages.trigger_tag
                // A throwing conversion is swallowed and price keeps its non-null initial value,
                // so the order still goes ahead; only a null return from changeF2Y skips
                // createOrder.
                try {
                    price = UnitUtil.changeF2Y(pkg_cents)
                } catch (e: java.lang.Exception) {
                }
                if (price != null) {
                    PayNewUtils.createOrder(youth.packages.pkg_id?.toInt()!!,youth.packages.pay_type,pkg_cents.toInt(),trigger_tag)
                }
            }.exceptionOrNull()?.let {
                MyLog.i(TAG,it.message)
            }
        }
        bind.ivFluencyPlayerClose.setOnClickListener {
            dismiss()
        }

        setContentView(bind.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MyLog.i(TAG,"onCreate")
        val dialogWindow: Window = window!!
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽度
        // The height is a fixed 500 dp converted to pixels, not measured from the content.
        lp.height = ScreenUtils.dip2px(500f) //高度
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setWindowAnimations(R.style.pop_window_bottom_anim) //添加动画
        // The attributes are assigned back so the changed width and height are applied to the
        // window.
        dialogWindow.attributes = lp
    }
}
