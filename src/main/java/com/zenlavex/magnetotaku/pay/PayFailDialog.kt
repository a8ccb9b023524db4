/*
 * Shows a payment-failure dialog whose confirm button closes it and then hands the clicked view to
 * the caller's click callback. The layout is bound once in init and set as content in onCreate.
 * The window is then sized and animated according to the current activity's requested orientation.
 */
package com.zenlavex.magnetotaku.pay

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.DialogPayFailBinding
import com.zenlavex.magnetotaku.utils.ExitApplication
import com.zenlavex.common.utils.ScreenUtils

/**
 * 支付失败
 */
class PayFailDialog(
    ctx: Context,
    val click: (view: View) -> Unit
) : Dialog(ctx, R.style.dialog_custom) {
    val TAG = "WxQrcodeDialog"

    //设置控件
    var binding: DialogPayFailBinding? = null

    init {
        // Inflating with a null parent returns the layout's own root view, which the binding wraps
        // and onCreate later sets as content.
        binding = DialogPayFailBinding.bind(
            LayoutInflater.from(ctx).inflate(R.layout.dialog_pay_fail, (null), true)
        )
        binding?.tvPayFailSure?.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback never has to close
            // it.
            dismiss()
            click?.invoke(it)
        }

        //点击屏幕外侧可以消失
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is always assigned in init, so the non-null assertion holds by the time onCreate
        // runs.
        setContentView(binding!!.root)
        val window = window
        if (window != null) {
            val window = window
            val attributes = window!!.attributes
            if (binding != null) {
                // Portrait or unspecified orientation gets a fixed 260dp width; any other value
                // gets 60% of the screen height, e.g. a 1080px-high landscape screen gives 648px.
                if (ExitApplication.getInstance().currentActivity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    || ExitApplication.getInstance().currentActivity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                ) {

                    attributes.width = ScreenUtils.dip2px(260f)
                    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    window.setGravity(Gravity.CENTER)
                    window.setWindowAnimations(R.style.pop_window_bottom_anim)
                } else {

                    attributes.width = (ScreenUtils.getScreenHeight() * 0.6).toInt()
                    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    window.setGravity(Gravity.CENTER)
                    window.setWindowAnimations(R.style.pop_window_right_anim)
                }
                // Assigning the attributes back makes the window apply the new width and height.
                window.attributes = attributes
            }
        }
    }
}
