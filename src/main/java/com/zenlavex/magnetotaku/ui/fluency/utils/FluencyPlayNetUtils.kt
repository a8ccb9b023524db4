/*
 * Gathers the network and popup helpers for fluency play: delFluencyPlay sends an encrypted delete
 * request and hands the raw response or error back through FluencyNetCallback, while
 * showFluencyErrorPop turns a limit-reached error response into one or two dialogs. That dialog
 * path parses the response JSON, shows the "popup_yd" entry first and, after that dialog closes,
 * may show "popup_wl" as a second one, with dealPopResult choosing between a web dialog, a rose
 * popup and the common dialog. limitDialog holds the last web dialog built, and replaceLinks
 * rewrites link hosts to the current IP and port.
 */
package com.zenlavex.magnetotaku.ui.fluency.utils

import android.app.Activity
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.constant.ConstantNettyVideo
import com.zenlavex.magnetotaku.eventreport.FluencyEventReportManager
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyDelVo
import com.zenlavex.magnetotaku.model.response.CommonDialogBean
import com.zenlavex.magnetotaku.utils.DialogUtils
import com.zenlavex.magnetotaku.utils.LiveDataBus
import com.zenlavex.common.utils.MOCipher
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils
import com.zenlavex.magnetotaku.wedget.dialog.RosePopupCommonDialog
import com.zenlavex.magnetotaku.widght.LimitRmindsDialog
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

object FluencyPlayNetUtils {
    val TAG = "FluencyPlayNetUtils"
    /**
     * Set each time dealPopResult builds a web dialog, before its dismiss listener is attached
     * through this field.
     */
    var limitDialog: LimitRmindsDialog? = null

    val FLUENCY_COMMIT_QUICK_CODE_1 = 1
    val FLUENCY_COMMIT_QUICK_CODE_0 = 0

    /**
     * Both methods receive the raw response text; onError also gets the backend's code string.
     */
    interface FluencyNetCallback {
        fun onSuccess(responsStr: String)
        fun onError(code: String, responsStr: String)
    }

    /**
     * Function forms of the two quick-commit codes, returning 1 and 0.
     */
    fun getCOMMIT_QUICK_CODE_1(): Int = FLUENCY_COMMIT_QUICK_CODE_1
    fun getCOMMIT_QUICK_CODE_0(): Int = FLUENCY_COMMIT_QUICK_CODE_0

    /**
     *  删除指定播放任务
     */
    fun delFluencyPlay(playId: Int, callback: FluencyNetCallback) {
        // The play id is sent as a string inside the delete object, which Gson serializes and
        // MOCipher encrypts before OkHttpCommonUtils sends it.
        val fluencyDelVo = FluencyDelVo(playId.toString())
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(Gson().toJson(fluencyDelVo)), object : OkHttpCommonUtils.ResponseCallBack() {
            override fun onSuccess(responsStr: String) {
                MyLog.i(TAG, "delFluencyPlay  onSuccess response=$responsStr")
                // The response is forwarded unparsed, so callers decode it themselves.
                callback.onSuccess(responsStr)
            }

            override fun onError(code: String, responsStr: String) {
                MyLog.i(TAG, "delFluencyPlay onError code=$code response=$responsStr")
                onErrorDeal(callback, code, responsStr)
            }
        })
    }

    /**
     * 流畅人数已经上限
     *code == Api.E_COMMIT_LIMITATION_REACHED
     *兼容接口上的代码 没有webview_url的老dialog显示
     */
    fun showFluencyErrorPop(code: String, responsStr: String, act: Activity) {
        try {
            var jsonObject = JSONObject(responsStr)
            // Popups appear only for the limit-reached code and only when the shared common dialog
            // is absent or hidden, so a repeated error while it is showing does nothing beyond the
            // parse.
            if (Api.E_COMMIT_LIMITATION_REACHED == code &&
                (DialogUtils.commondiaog == null
                    || DialogUtils.commondiaog.isShowing == false)
            ) {
                // Observers of the limit-reached channel are notified before any dialog is built.
                LiveDataBus.get().with(Api.E_COMMIT_LIMITATION_REACHED).postValue(true)
                dealPopResult(act, jsonObject, true) {
                    // This block runs when the popup_yd dialog closes, so the popup_wl dialog can
                    // only follow that close.
                    if (isWanLiuDialogNull(responsStr, jsonObject)) {
                        // 预定弹窗关闭后再弹出玩留弹窗
                        dealPopResult(act, jsonObject, false, null)
                    }
                }
            }
        } catch (e: JSONException) {
            // A response that is not a JSON object ends here with a stack trace and no popup.
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when the raw text contains popup_wl and its value is neither empty nor the
     * literal string "null"; the text check runs first, so getString is reached only when that
     * substring appears.
     */
    private fun isWanLiuDialogNull(
        responsStr: String,
        jsonObject: JSONObject
    ) = responsStr.contains("popup_wl") && !TextUtils.isEmpty(jsonObject.getString("popup_wl")) && "null" != jsonObject.getString("popup_wl")

    /**
     * 处理玩留或者预定的弹框信息
     */
    private fun dealPopResult(
        act: Activity,
        jsonObject: JSONObject,
        isYdDialog: Boolean,
        click: View.OnClickListener?
    ) {
        // Any exception while parsing or building a dialog, such as a missing key, is logged and
        // swallowed, so no dialog appears and click is not run.
        runCatching {
            val popDetal = jsonObject.getString(if (isYdDialog) "popup_yd" else "popup_wl")
            if (!TextUtils.isEmpty(popDetal)) {
                val commonDialogBean: CommonDialogBean = Gson().fromJson(
                    popDetal,
                    CommonDialogBean::class.java
                )
                // A non-empty webview_url takes precedence over every other popup type and returns
                // early.
                if (!TextUtils.isEmpty(commonDialogBean.getWebview_url())) {
                    var trigger = ""
                    // The trigger tag stays empty when popup_package or its tag is absent.
                    if (commonDialogBean.getPopup_package() != null && !TextUtils.isEmpty(commonDialogBean.getPopup_package().getTrigger_tag())) {
                        trigger = commonDialogBean.getPopup_package().getTrigger_tag()
                    }
                    val webDialog =
                        LimitRmindsDialog(
                            act,
                            trigger
                        ).also { limitDialog = it }.updateWebUrl(commonDialogBean.getWebview_url(), true)
                    webDialog?.apply { show() }
                    // Closing the web dialog for popup_yd runs click with a null view, which is
                    // how the popup_wl dialog gets chained.
                    limitDialog?.setOnDismissListener(DialogInterface.OnDismissListener { _ ->
                        if (isYdDialog && click != null) {
                            click.onClick(null)
                        }
                    })
                    return
                }
                // The rose popup takes the raw JSON and gets no close hook here, so click is not
                // run from this branch.
                if (commonDialogBean.getPopup_type() != null && commonDialogBean.getPopup_type().equals("rose_popup")) {
                    MyLog.i(TAG, "roserose")
                    RosePopupCommonDialog.Builder(act)
                        .setDialogJson(popDetal).create()
                        .show()
                } else {
                    // Only this fallback path reports a fluency-limit event.
                    FluencyEventReportManager.reportFluencyLimit()
                    val dialog = DialogUtils.showCommonDialogFluencyR(
                        act,
                        popDetal,
                        "",
                        false
                    )
                    // The close button dismisses the dialog and, for popup_yd, then passes its
                    // view to click.
                    dialog.findViewById<ImageView>(R.id.close_btn)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                                if (isYdDialog && click != null) {
                                    click.onClick(v)
                                }
                            }
                        })
                }

            }
        }.onFailure {
            MyLog.e(TAG, "dealPopResult onFailure msg=${it.message}")
        }
    }

    private fun onErrorDeal(
        callBack: FluencyNetCallback,
        code: String,
        responsStr: String
    ) {
        callBack.onError(code, responsStr)
    }

    /**
     * 将链接中的主机部分替换为当前的 IP 和端口
     * @param text
     */
    fun replaceLinks(text: String?): String {
        // The lookbehind starts each match right after "://", and the character class stops at the
        // first character that is not a letter, digit, underscore, dot or hyphen, so for a host
        // followed by :port and a path only the host is replaced and the original port stays.
        val compile = Pattern.compile("(?<=://)[\\w.-]+", Pattern.CASE_INSENSITIVE)
        // A null text throws here when the matcher is created.
        val matcher = compile.matcher(text)
        val stringBuffer = StringBuffer()
        // Every match is replaced, so text with two links has both hosts rewritten; text with no
        // link comes back unchanged through appendTail.
        while (matcher.find()) {
            matcher.appendReplacement(stringBuffer, ConstantNettyVideo.getIpAndPort())
        }
        matcher.appendTail(stringBuffer)
        return stringBuffer.toString()
    }
}
