/*
 * A bottom-sheet dialog shown when leaving the player; its images and button action come from an
 * optional FluencyCloseResult. The constructor picks one of two image sets: the wj popup when its
 * flag is set and ConstantFluency.isPopWj is still false, otherwise the regular popup when
 * is_popup is set. show() uses the same test to decide whether the dialog appears at all.
 * dismiss() sets isPopWj, so after any of these dialogs is dismissed, the wj variant is no longer
 * chosen while that flag stays true. The button either passes the wj link to questionList or calls
 * saveCloud.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.zenlavex.common.constant.ConstantFluency
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyCloseResult
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.common.utils.ScreenUtils

class PLayerExitDialog : Dialog {
    val TAG = PLayerExitDialog::class.java.simpleName

    val ctx : Context

    /**
     * May be null. With no result, or no res inside it, the dialog keeps the layout's default
     * images and always appears.
     */
    val result:  FluencyCloseResult?

    lateinit var ivTop: ImageView
    lateinit var ivCenter: ImageView
    lateinit var ivBottom: ImageView
    lateinit var ivBottomBtn: ImageView
    lateinit var ivClose: ImageView

    constructor(
        ctx: Context,
        result: FluencyCloseResult?,
        callback: PlayerExitCallback
    ) : super(ctx, R.style.dialog_custom) {
        this.ctx=ctx
        this.result=result
        MyLog.i(TAG, "init")
        setContentView(R.layout.dialog_player_exit_save_cloud)
        ivTop = findViewById<ImageView>(R.id.iv_fluency_player_top)
        ivCenter = findViewById<ImageView>(R.id.iv_fluency_player_center)
        ivBottom = findViewById<ImageView>(R.id.bg_fluency_player_bottom)
        ivBottomBtn = findViewById<ImageView>(R.id.iv_fluency_player_btn)
        ivClose = findViewById<ImageView>(R.id.iv_fluency_player_close)
        ivClose.setOnClickListener { v: View? ->
            dismiss()
        }
        MyLog.i(TAG,"result="+result)
        // When neither popup flag is set, the images keep whatever the layout defines.
        if(result!=null&&result.res!=null){
            val closeRes = result.res
            if(!ConstantFluency.isPopWj&&closeRes?.is_wj_popup!!){
                MyLog.i(TAG,"load pop wj img")
                val wj_popup = closeRes?.wj_popup
                closeloadImg(ctx,wj_popup?.top_img,ivTop)
                closeloadImg(ctx,wj_popup?.centre_img,ivCenter)
                closeloadImg(ctx,wj_popup?.background_img,ivBottom)
                closeloadImg(ctx,wj_popup?.button_img,ivBottomBtn)
            }else if(closeRes?.is_popup!!){
                MyLog.i(TAG,"load pop img")
                val popup = closeRes?.popup
                closeloadImg(ctx,popup?.top_img,ivTop)
                closeloadImg(ctx,popup?.middle_img,ivCenter)
                closeloadImg(ctx,popup?.background_img,ivBottom)
                closeloadImg(ctx,popup?.button_img,ivBottomBtn)
            }
        }


        //点击按钮
        ivBottomBtn.setOnClickListener {
            // The action follows the shown branch: the wj popup opens wj_popup.button_href, doing
            // nothing when it is null, and otherwise saveCloud runs. The dialog dismisses either way.
            if(!ConstantFluency.isPopWj&&result?.res?.is_wj_popup==true){
                MyLog.i(TAG,"questionList click")
                result?.let {
                    val button_href = result.res?.wj_popup?.button_href
                    button_href?.let {
                        callback.questionList(button_href)
                    }
                }
            }else{
                MyLog.i(TAG,"saveCloud click")
                callback.saveCloud()
            }
            dismiss()
        }

    }

    /**
     * Runs for the close icon, the button and any other dismissal, so the wj popup is marked as
     * seen however the dialog goes away.
     */
    override fun dismiss() {
        ConstantFluency.isPopWj=true
        super.dismiss()
    }

    /**
     * A null or empty URL makes the view INVISIBLE, which keeps its space so the other images stay
     * in place. Otherwise the image is loaded through GlideUtils, with img_gallery_default passed
     * for both drawable arguments.
     */
    private fun closeloadImg(
        context: Context,
        topImg: String?,
        ivTop: ImageView
    ) {
        if(!TextUtils.isEmpty(topImg)){
            GlideUtils.loadImgNoCenterCrop(context,topImg,R.drawable.img_gallery_default,R.drawable.img_gallery_default,ivTop,true)
        }else{
            ivTop.visibility = View.INVISIBLE
        }
    }


    /**
     * When res is present, the dialog appears only if the wj test or the popup flag passes. If
     * neither holds, show() returns without displaying anything.
     */
    override fun show() {
        if(result?.res!=null){
            var result = result?.res
            if(result?.is_wj_popup!!&&!ConstantFluency.isPopWj){
                MyLog.i(TAG,"pop  save cloud dialog")
                super.show()
            }else if(result?.is_popup!!){
                MyLog.i(TAG,"pop  wj dialog")
                super.show()
            }
        }else{
            MyLog.i(TAG,"pop  default dialog")
            super.show()

        }

    }


    /**
     * Sizes the window to full width and 500 dp tall, pins it to the bottom and applies the bottom
     * slide animation style.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MyLog.i(TAG, "onCreate")
        val window = window
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT //宽高可设置具体大小
        lp.height = ScreenUtils.dip2px(500f)
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.pop_window_bottom_anim)
        window.attributes = lp
    }


    /**
     * Implemented by the caller: saveCloud handles the regular button, and questionList receives
     * the wj popup's button_href.
     */
    interface PlayerExitCallback{
        fun saveCloud()

        fun questionList(url:String)
    }
}
