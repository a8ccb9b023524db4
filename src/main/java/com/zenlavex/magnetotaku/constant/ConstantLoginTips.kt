/*
 * Holds login-related state shared across the app and replays a stored post-login response.
 * dealAfterLoginRes parses afterLoginRes as JSON and, only when the code is SUCCESS, either shows
 * a confirm dialog with the prompt or goes straight to the redirect scheme. logOut resets only the
 * tip flag and tips, leaving afterLoginRes as it is.
 */
package com.zenlavex.magnetotaku.constant

import android.app.Activity
import android.text.TextUtils
import com.zenlavex.file.R
import com.zenlavex.file.ui.view.DeleteTipDialog
import com.zenlavex.magnetotaku.model.response.LoginTips
import com.zenlavex.magnetotaku.scheme.SchemeManager
import com.zenlavex.magnetotaku.utils.MyLog
import org.json.JSONObject

object ConstantLoginTips {
    val TAG = "ConstantLoginTips"
    // 是否展示登录提示
    var isShowLoginTips = false
    var tips: LoginTips? = null
    // 登录后操作接口返回的结果
    var afterLoginRes:String = ""

    /**
     * 用户登出时，还原数据
     */
    fun logOut(){
        isShowLoginTips = false
        tips = null
    }

    /**
     * 判断登录后，是否有保存的操作接口结果
     */
    fun isHasAfterLoginRes():Boolean{
        return !TextUtils.isEmpty(afterLoginRes)
    }

    /**
     * Parse errors are swallowed by runCatching, and afterLoginRes is cleared afterwards in every
     * case, so a stored response is processed at most once.
     */
    fun dealAfterLoginRes(act: Activity){
        if(TextUtils.isEmpty(afterLoginRes))
            return
        MyLog.i(TAG, "afterLoginRes=$afterLoginRes")
        runCatching {
            val jsonObject = JSONObject(afterLoginRes)
            val code = jsonObject.optString("code")
            MyLog.i(TAG, "code=$code")
            if("SUCCESS" == code){
                val prompt = jsonObject.optString("prompt")
                val redirectUrl = jsonObject.optString("redirect_url")
                MyLog.i(TAG, "prompt=$prompt")
                MyLog.i(TAG, "redirectUrl=$redirectUrl")
                // With an empty prompt the redirect runs without asking, and cancelling the dialog
                // does nothing.
                if(!TextUtils.isEmpty(prompt)){
                    val tipDialog = DeleteTipDialog(act, R.layout.dialog_file_tip_del_his)
                    tipDialog.content(prompt).surelClick {
                        SchemeManager.dealScheme(redirectUrl)
                    }.cancelClick {

                    }.show()
                }else SchemeManager.dealScheme(redirectUrl)
            }
        }
        afterLoginRes = ""
    }
}
