/*
 * Reports push-screen, collect, payment, register and scheme events to Umeng through
 * AUmengManager.uploadUMEvent. Each method sends one fixed event key with no parameters. It
 * overrides getTAG so the base class logs under UMEventManager.
 */
package com.zenlavex.common.uploadevent

import android.content.Context

/**
 * As an object it is a single shared instance, so every call uses the same tag and reads
 * UMConfigure.isInit at the moment of the call.
 */
object UmengCommonManager:AUmengManager(){


    /**
     * Shadows the base class's private TAG. The base class sees this value only through the getTAG
     * override below.
     */
    private const val TAG = "UMEventManager"

    override fun getTAG(): String {
        return TAG
    }

    /** =====================================PUSHSCREEN============================================*/

    //点击乐播投屏按钮
    const val CLICK_LEBO_PUSH_BTN = "click_lebo_push_btn"

    //投屏成功
    const val LEBO_PUSH_SUCCESS = "lebo_push_success"

    //点击乐播投屏列表
    const val CLICK_LEBO_PUSH_LIST = "click_lebo_push_list"

    /** =======================================COLLCET====================================*/

    //点击收藏
    const val CLICK_COLLECT="click_collect"

    //取消收藏
    const val CLICK_COLLECT_CANCEL = "click_collect_cancel"

    //点击收藏列表
    const val CLICK_COLLECT_LIST = "click_collect_list"

    /** ====================================PAY=======================================*/
    //支付充值成功
    const val PAY_SUCCESS = "__finish_payment"

    // 注册
    const val __REGISTER = "__register"

    /** ==================================SCHEMA======================================*/

    const val SCHEME_MAGNET = "scheme_magnet"


    fun uploadClickPushScreen(context: Context){
        uploadUMEvent(context, CLICK_LEBO_PUSH_BTN)

    }

    fun uploadPushScreenSuccess(context: Context){
        uploadUMEvent(context, LEBO_PUSH_SUCCESS)

    }

    fun uploadClickPushScreenList(context: Context){
        uploadUMEvent(context, CLICK_LEBO_PUSH_LIST)
    }



    fun uploadClickCollect(context: Context){
        uploadUMEvent(context, CLICK_COLLECT)

    }

    fun uploadClickCollectCancek(context: Context){
        uploadUMEvent(context, CLICK_COLLECT_CANCEL)

    }

    fun uploadClickCollectList(context: Context){
        uploadUMEvent(context, CLICK_COLLECT_LIST)
    }

    /**
     * Like every method here, it is dropped with only a log line when UMConfigure.isInit is false,
     * so calling it before init loses the event.
     */
    fun uploadPaySuccess(context: Context){
        uploadUMEvent(context, PAY_SUCCESS)
    }

    fun uploadRegister(context: Context){
        uploadUMEvent(context, __REGISTER)
    }

    fun uploadSchemeMagnet(context: Context){
        uploadUMEvent(context, SCHEME_MAGNET)
    }



}
