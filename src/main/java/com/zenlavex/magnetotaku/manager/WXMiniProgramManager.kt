/*
 * Launches a WeChat mini program through the WeChat OpenSDK. It reuses PayNewUtils.wxApi when that
 * is set; otherwise it creates a new IWXAPI and registers it with wxAppid. The chosen API is kept
 * in wxApi. The type argument maps 0 to release, 1 to test and any other value to preview.
 */
package com.zenlavex.magnetotaku.manager

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlavex.magnetotaku.pay.PayNewUtils

object WXMiniProgramManager {

    /**
     * Overwritten on every launch, so it holds the API object used most recently.
     */
    var wxApi: IWXAPI? = null
    val TAG = WXMiniProgramManager::class.java.simpleName

    /**
     * 小程序路径启动
     * @param context
     * @param wxAppid
     * @param wxMiniProgramId 小程序ID
     * @param wxMiniProgramPath 小程序路径
     * @param type 正式版0，测试版1，其他为体验版
     */
    fun openWxMinitProgram(
        context: Context,
        wxAppid: String,
        wxMiniProgramId: String,
        wxMiniProgramPath: String,
        type: Int
    ) {
        if (PayNewUtils.wxApi != null) {
            wxApi = PayNewUtils.wxApi
        } else {
            // wxAppid is used only on this path; an API that PayNewUtils already holds keeps its
            // own registration.
            wxApi = WXAPIFactory.createWXAPI(context, wxAppid, true)
            wxApi?.registerApp(wxAppid)
        }
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        // 小程序原始ID
        req.userName = wxMiniProgramId
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = wxMiniProgramPath
        //type为0时拉起正式版，1时拉起测试版，其他值拉起体验版
        req.miniprogramType = when(type){
            0 ->{
                WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            }
            1 ->{
                WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST
            }
            else -> {
                WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
            }
        }
        // The boolean result of sendReq is discarded.
        wxApi?.sendReq(req)
    }
}
