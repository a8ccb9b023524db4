/*
 * Shows a full-width, cancelable dialog for picking one of five playback speeds (2, 1.5, 1, 0.75
 * and 0.5). Its view binding is inflated once, when the dialog is built, and the same one is
 * reused by every showSpeedPop call. Each call resets the option backgrounds, highlights the
 * current speed, wires the click listeners to the new callback and then shows the dialog. Choosing
 * an option passes the speed and its label to the callback and then dismisses the dialog. Tapping
 * the backdrop view dismisses it without calling the callback.
 */
package com.zenlavex.magnetotaku.webplayer

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewWebSpeedBinding

class WebPlayerSpeedDialog (ctx: Context) : Dialog(ctx, R.style.dialog_custom) {

    /**
     * Built in the property initializer, so the views exist before onCreate runs. They can
     * therefore be touched in showSpeedPop before the first show().
     */
    var bing :ViewWebSpeedBinding = ViewWebSpeedBinding.bind(LayoutInflater.from(ctx).inflate(
        R.layout.view_web_speed, null ,true))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 拿到Dialog的Window, 修改Window的属性
        val window = window
        if (window != null) {
            //获取Window的LayoutParams
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度可设置具体大小
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT //高度可设置具体大小
            attributes.horizontalMargin = 0f //水平间距为0
            this.window?.decorView?.setPadding(0, 0, 0, 0)
            //将属性设置给窗体
            window.attributes = attributes
            window.setContentView(bing.root)
            // Setting the minimum width to the display width makes the dialog span the screen even
            // if the content measures narrower.
            this.window?.decorView?.minimumWidth = context.resources.displayMetrics.widthPixels
        }
        setCancelable(true) //是否可以取消
        setCanceledOnTouchOutside(true) //点击外部是否可以取消
    }

    /**
     * The speed list is made visible again because an earlier option click set it to GONE.
     */
    fun showSpeedPop(playSpeedOut : Float, callback: WebPlayerSpeedCallback) {
        bing.llWebPlayerSpeed.visibility = View.VISIBLE
        bing.tvWebPlayerSpeed2.setBackgroundColor(context.getColor(R.color.white))
        bing.tvWebPlayerSpeed1.setBackgroundColor(context.getColor(R.color.white))
        bing.tvWebPlayerSpeed05.setBackgroundColor(context.getColor(R.color.white))
        bing.tvWebPlayerSpeed075.setBackgroundColor(context.getColor(R.color.white))
        bing.tvWebPlayerSpeed15.setBackgroundColor(context.getColor(R.color.white))
        // Exact float comparison: only these five values get a highlight. For example, 1.25f
        // leaves all five options white.
        if (playSpeedOut == 2f){
            bing.tvWebPlayerSpeed2.setBackgroundResource(R.drawable.bg_web_player_speed)
        }else if (playSpeedOut == 1.5f){
            bing.tvWebPlayerSpeed15.setBackgroundResource(R.drawable.bg_web_player_speed)
        }else if (playSpeedOut == 1f){
            bing.tvWebPlayerSpeed1.setBackgroundResource(R.drawable.bg_web_player_speed)
        }else if (playSpeedOut == 0.75f){
            bing.tvWebPlayerSpeed075.setBackgroundResource(R.drawable.bg_web_player_speed)
        }else if (playSpeedOut == 0.5f){
            bing.tvWebPlayerSpeed05.setBackgroundResource(R.drawable.bg_web_player_speed)
        }
        // One listener is shared by all five options and tells them apart by view id. If the id
        // matched none of them, the callback would get 0f and an empty label.
        val clickSpeedListener: (View) -> Unit = {
            bing.llWebPlayerSpeed.visibility = View.GONE
            var playSpeedText = ""
            var playSpeed = 0f

            when (it.id) {
                R.id.tv_web_player_speed_2 -> {
                    playSpeedText = "2.0X"
                    playSpeed = 2f
                }
                R.id.tv_web_player_speed_1_5 -> {
                    playSpeedText = "1.5X"
                    playSpeed = 1.5f
                }
                R.id.tv_web_player_speed_1 -> {
                    playSpeedText = "正常"
                    playSpeed = 1f

                }
                R.id.tv_web_player_speed_0_75 -> {
                    playSpeedText = "0.75X"
                    playSpeed = 0.75f

                }
                R.id.tv_web_player_speed_0_5 -> {
                    playSpeedText = "0.5X"
                    playSpeed = 0.5f
                }
            }
            callback.speedClick(playSpeed, playSpeedText)
            dismiss()
        }
        // Each call replaces the previous listeners, so only the callback passed most recently
        // gets the selection.
        bing.tvWebPlayerSpeed2.setOnClickListener(clickSpeedListener)
        bing.tvWebPlayerSpeed15.setOnClickListener(clickSpeedListener)
        bing.tvWebPlayerSpeed1.setOnClickListener(clickSpeedListener)
        bing.tvWebPlayerSpeed075.setOnClickListener(clickSpeedListener)
        bing.tvWebPlayerSpeed05.setOnClickListener(clickSpeedListener)
        bing.viewWebSpeed.setOnClickListener { dismiss() }
        // On the first show the dialog's onCreate runs, which sizes the window and sets the
        // binding's root as its content.
        show()
    }

    interface WebPlayerSpeedCallback {
        fun speedClick(speed: Float, speedStr:String)
    }
}
