/*
 * Shows a payment dialog with a QR code image loaded from the given address and the package price.
 * The user can save the code to local storage or confirm payment through the click callback.
 * Everything is wired in init, and onCreate then sets the content and sizes the window by
 * orientation just as PayFailDialog does. Saving runs on a worker thread and reports back on the
 * UI thread.
 */
package com.zenlavex.magnetotaku.pay

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.m7.imkfsdk.utils.ToastUtils
import com.zenlavex.common.utils.SaveToLocalUtils
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.DialogWxQrcodeBinding
import com.zenlavex.magnetotaku.eventreport.FluencyEventReportManager
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.utils.ExitApplication
import com.zenlavex.common.utils.ScreenUtils

/**
 * 微信二维码支付
 */
class WxQrcodeDialog(
    ctx: Context,
    qrcode: String?,
    pkgCents: Int,
    val click: (view: View) -> Unit
) : Dialog(ctx, R.style.dialog_custom) {
    val TAG = "WxQrcodeDialog"

    //设置控件
    var binding: DialogWxQrcodeBinding? = null

    init {
        binding = DialogWxQrcodeBinding.bind(
            LayoutInflater.from(ctx).inflate(R.layout.dialog_wx_qrcode, (null), true)
        )
        binding?.let {
            // The close icon only dismisses; it never calls the click callback.
            it.ivLimitRemindsClose.setOnClickListener { dismiss() }
            GlideUtils.loadImgNoCenterCrop(
                ctx,
                qrcode,
                R.drawable.img_gallery_default,
                R.drawable.img_gallery_default,
                it.ivWxQrcode,
                true
            )
            it.tvWxQrcodeCopy.setOnClickListener { //保存图片
                FluencyEventReportManager.reportTestPopSave()
                // Nothing is saved when qrcode is null, though the save event has already been
                // reported above.
                qrcode?.let {
                    // The save call runs off the UI thread; the toast is posted back to the UI
                    // thread only after that call returns.
                    GlobalThreadManager.runInThreadPool {
                        SaveToLocalUtils.saveGlideToLocal(
                            ctx!!, qrcode,
                            SaveToLocalUtils.getLocalCachePath(ctx),
                            SaveToLocalUtils.localWXQrcodeImgName
                        )
                        GlobalThreadManager.runInUiThread {
                            ToastUtils.showShort(ctx, "保存成功")
                        }
                    }
                }
            }
            // Cents become a decimal amount via Double division, e.g. 1990 gives ¥19.9 and 100
            // gives ¥1.0.
            it.tvWxQrcodePrice.text = "¥" + pkgCents / 100.0
            // Unlike the close icon and PayFailDialog's button, this does not dismiss the dialog,
            // so the callback decides whether it stays open.
            it.tvWxQrcodePaysuccess.setOnClickListener { view -> //我已成功支付

                click?.invoke(view)
            }
        }

        //点击屏幕外侧可以消失
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private val WECHAT_APP_PACKAGE = "com.tencent.mm"
    private val WECHAT_LAUNCHER_UI_CLASS = "com.tencent.mm.ui.LauncherUI"
    private val WECHAT_OPEN_SCANER_NAME = "LauncherUI.From.Scaner.Shortcut"

    /**
     * 打开微信scaner 界面
     */
    private fun openScanner(context: Context) {
        // Builds an explicit intent for the launcher activity of the app named by
        // WECHAT_APP_PACKAGE, with the scanner extra set to true. NEW_TASK lets a non-activity
        // context start it, and CLEAR_TOP brings an existing instance forward by clearing
        // activities above it.
        val intent = Intent(Intent.ACTION_VIEW)
        val cmp = ComponentName(
            WECHAT_APP_PACKAGE,
            WECHAT_LAUNCHER_UI_CLASS
        )
        intent.component = cmp
        intent.putExtra(WECHAT_OPEN_SCANER_NAME, true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)
        val window = window
        if (window != null) {
            val window = window
            val attributes = window!!.attributes
            if (binding != null) {
                // Portrait or unspecified orientation gives a fixed 260dp width with the bottom
                // animation. Any other orientation gives 60% of the screen height with the
                // right-side animation, e.g. 720px high gives 432px.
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
                window.attributes = attributes
            }
        }
    }
}
