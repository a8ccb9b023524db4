/*
 * Shows a toast-like dialog that closes itself after three seconds unless it is dismissed earlier.
 * Its layout, texts, colours, margins and listener all come from a `ToastDialogBuilder`. `show`
 * starts a countdown and `dismiss` cancels it, so a manual close stops the pending automatic one.
 * The views are looked up by id and each is optional, so a layout may leave any of them out.
 */
package com.zenlavex.magnetotaku.widght

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.common.utils.ScreenUtils

class ToastDialog(val builder: ToastDialogBuilder) :
    Dialog(builder.context, R.style.dialog_custom) {

    val TAG = "ToastDialog"
    /**
     * Total lifetime and tick spacing in milliseconds. Ticks only log.
     */
    private var TOAST_DIALOG_DURATION = 3 * 1000L
    private var TOAST_DIALOG_DURATION_INTERVAL = 1 * 1000L

    private var countDownTimer: CountDownTimer? = null

    init {
        MyLog.i(TAG, "init")
        countDownTimer = object : CountDownTimer(
            TOAST_DIALOG_DURATION, TOAST_DIALOG_DURATION_INTERVAL
        ) {
            override fun onTick(millisUntilFinished: Long) {
                MyLog.i(TAG, "onTick")
            }

            override fun onFinish() {
                MyLog.i(TAG, "onFinish")
                // `dismiss` is posted through `GlobalThreadManager.runInUiThread`.
                GlobalThreadManager.runInUiThread {
                    dismiss()
                }
            }
        }
        // `builder.layoutId` must name a real layout, because its default of 0 is not one.
        val view =
            LayoutInflater.from(context).inflate(builder.layoutId, null)
        setContentView(view)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(builder.width, builder.height)
            setGravity(builder.gravity)
            setWindowAnimations(builder.animStyle)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val layoutParams = attributes
            // The width set by `setLayout` is replaced here by the screen width minus both side
            // margins. With a 1080 px screen and 63 px margins, that is 954.
            layoutParams.width =
                ScreenUtils.getScreenWidth() - builder.leftMargin - builder.rightMargin
            layoutParams.height = builder.height
            // With bottom gravity, `y` lifts the window above the bottom edge by `bottomMargin`.
            layoutParams.y = builder.bottomMargin
            attributes = layoutParams
        }

        view?.findViewById<TextView>(R.id.tv_toast_dialog_look)?.also {
            MyLog.i(TAG, "set click text")
            it.text = builder.btnContent
            it.setTextColor(context.getColor(builder.btnContentColor))
            // This closes the dialog before calling the listener with the clicked view.
            it.setOnClickListener {
                MyLog.i(TAG, "look clicked")
                dismiss()
                builder.lookListener?.onClick(it)
            }
        }
        view?.findViewById<TextView>(R.id.tv_dialog_toast_title)?.also {
            MyLog.i(TAG, "set title")
            it.text = builder.title
        }
        view?.findViewById<TextView>(R.id.tv_dialog_toast_tip)?.also {
            MyLog.i(TAG, "set tip")
            // An empty tip hides its view.
            if (!TextUtils.isEmpty(builder.tip)) {
                it.text = builder.tip
            } else {
                it.visibility = View.GONE
            }
        }
        view?.findViewById<ViewGroup>(R.id.cons_toast_dialog)?.also {
            MyLog.i(TAG, "set background")
            it.setBackgroundResource(builder.backgroundDrawable)
        }
    }

    override fun show() {
        MyLog.i(TAG, "show")
        // The countdown restarts on every show.
        countDownTimer?.start()
        super.show()
    }

    override fun dismiss() {
        MyLog.i(TAG, "dismiss")
        countDownTimer?.cancel()
        super.dismiss()
    }
}
