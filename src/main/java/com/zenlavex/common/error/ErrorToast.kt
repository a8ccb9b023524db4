/*
 * Turns server error codes into short toast messages, and handles a few codes with an action
 * instead of text. The object holds one code-to-text table, filled by the init block on first
 * access, plus an Application and a callback supplied through chained setters. Every
 * ToastErrorcode overload ends in the (context, code, msg) form, which checks the special codes
 * first and then prefers a caller's message over the table. The overloads without a Context rely
 * on the stored Application and do nothing until setErrorApplication has run.
 */
package com.zenlavex.common.error

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.zenlavex.common.utils.toastShort
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

object ErrorToast {
    /**
     * Keys are matched exactly, so "INVALID_TOKEN" and "E_INVALID_TOKEN" are separate entries, and
     * writing a key again replaces its text. The map must be declared above the init block,
     * because object initializers run in source order and addErrorCode would otherwise write into
     * a null map.
     */
    var errorToastDatas = HashMap<String,String>()

    init {
        addErrorCode()
    }

    /**
     * Used only by the overloads that take no Context; while it is null, those calls show nothing
     * and invoke nothing.
     */
    var application: Application? = null
    /**
     * Invoked only for E_INVALID_TOKEN; while it is null, that code has no visible effect.
     */
    var callback: ToastErrorCallback? = null

    /**
     * Returns the object itself so setup can chain, e.g.
     * ErrorToast.setErrorApplication(app).setErrorCallback(cb), and it should run before any
     * context-free ToastErrorcode call.
     */
    fun setErrorApplication(application: Application) : ErrorToast{
        this.application = application
        return  this
    }

    fun setErrorCallback(callback: ToastErrorCallback) : ErrorToast{
        this.callback = callback
        return  this
    }

    /**
     * Called by ToastErrorcode(context, code, msg) in place of a toast when the code is
     * E_INVALID_TOKEN.
     */
    interface ToastErrorCallback {
        fun clearLoginData()
    }

    /**
     * Public, and calling it again re-puts the same pairs, restoring any texts a caller has
     * changed. Several codes share one text, for example E_PARSING_BTIH and E_INVALID_IDX.
     */
    fun addErrorCode() {
        errorToastDatas["E_INTERNAL_ERROR"] = "服务器出错啦，请耐心等待修复"
        errorToastDatas["E_INVALID_PHONE"] = "手机号缺失或无效"
        errorToastDatas["E_PHONE_REGISTED"] = "该号码已被注册，请更换其他手机号重新注册"
        errorToastDatas["E_CAPTCHA_TOO_SOON"] = "验证码发送过快"
        errorToastDatas["E_SENDING_CAPTCHA"] = "短信服务端返回发送失败"
        errorToastDatas["E_INVALID_PASSWORD"] = "密码缺失或无效"
        errorToastDatas["E_INVALID_CAPTCHA"] = "无效的验证码，请重新输入"
        errorToastDatas["E_WRONG_CAPTCHA"] = "无效的验证码，请重新输入"
        errorToastDatas["E_ACCOUNT"] = "请输入正确的信息"
        errorToastDatas["E_PHONE_UNREGISTERED"] = "手机号未注册"
        errorToastDatas["E_INVALID_BTIH"] = "抱歉，该链接由于被举报已被屏蔽！请尝试使用其他链接上传！"
        errorToastDatas["E_PARSING_BTIH"] = "解析失败，请换一个链接试一试！"
        errorToastDatas["E_INVALID_IDX"] = "解析失败，请换一个链接试一试！"
        errorToastDatas["E_LIMITATION_REACHED"] = "达到播放次数限制"
        errorToastDatas["E_GETTING_VIDEO_URL"] = "该资源正在转码中，同一文件可以换不同的链接进行尝试..."
        errorToastDatas["E_INVALID_TOKEN"] = "您已在其他终端登录，账号已注销"
        errorToastDatas["E_INVALID_PKG_ID"] = "支付失败，请重新选择套餐"
        errorToastDatas["E_INVALID_PAY_SUPPLIER"] = "支付失败，请重试"
        errorToastDatas["E_INVALID_SP_ORDER_ID"] = "支付失败，请重试"
        errorToastDatas["E_ORDER_NOT_FOUND"] = "根据第三方订单号找不到订单"
        errorToastDatas["E_ORDER_HAS_BEEN_PAYED"] = "订单已支付"
        errorToastDatas["E_VALIDATING_ORDER"] = "向第三方验证订单失败"
        errorToastDatas["E_INVALID_SHARE_CHANNEL"] = "分享失败，请重试"
        errorToastDatas["E_INVALID_FEEDBACK_TYPE_ID"] = "反馈类别 ID 缺失或无效"
        errorToastDatas["E_INVALID_FEEDBACK"] = "用户反馈缺失或无效"
        errorToastDatas["E_TOO_MANY_FEEDBACKS"] = "达到反馈次数限制"
        errorToastDatas["E_INVALID_STR"] = "str缺失或无效"
        errorToastDatas["E_INVALID_BTIH_OR_MOC"] = "抱歉，该链接由于被举报已被屏蔽！请尝试使用其他链接上传！"
        errorToastDatas["E_INVALID_FAV_ID"] = "收藏失败"
        errorToastDatas["E_FEEDBACK_LIMITATION_REACHED"] = "反馈次数达到限制"
        errorToastDatas["E_INSUFFICIENT_SPACE"] = "用户剩余空间容量不足"
        errorToastDatas["E_INVALID_FILE_ID"] = "file_id 缺失或无效"
        errorToastDatas["E_INVALID_OFFSET"] = "offset 缺失或无效"
        errorToastDatas["E_INVALID_PATH"] = "path 缺失或无效"
        errorToastDatas["E_INVALID_PAY_METHOD"] = "pay_method 缺失或无效"
        errorToastDatas["E_INVALID_PHOTO_URL"] = "photo_url 缺失或无效"
        errorToastDatas["E_INVALID_REASON"] = "reason 缺失或无效"
        errorToastDatas["E_INVALID_UPLOAD_SUPPLIER"] = "upload_supplier 缺失或无效"
        errorToastDatas["E_LOGIN_ACCOUNT"] = "帐户信息错误"
        errorToastDatas["E_PHOTO_LIMITATION_REACHED"] = "达到照片数量上限"
        errorToastDatas["E_PLAY_LIMITATION_REACHED"] = "达到播放次数限制"
        errorToastDatas["E_INVALID_RECEIPT_DATA"] = "receipt_data缺失或无效"
        errorToastDatas["E_INVALID_RESOURCE"] = "resource缺失或无效"
        errorToastDatas["E_INVALID_GPC"] = "解析失败，请换一个链接试一试！"
        errorToastDatas["E_INVALID_FILENAME"] = "文件名不合规，请重新输入！"
        errorToastDatas["E_INVALID_FILE_URL"] = "解析失败，请换一个链接试一试！"
        errorToastDatas["E_UNLOGIN_USER"] = "用户未登录"
        errorToastDatas["E_LOTTERY_IS_CLOSED"] = "喜从天降未开启"
        errorToastDatas["E_INVALID_LOTTERY_ROUND_ID"] = "lottery_round_id 缺失或无效"
        errorToastDatas["E_INVALID_BET_COINS"] = "bet_coins 缺失或无效"
        errorToastDatas["E_INVALID_BET_TYPE"] = "bet_type 缺失或无效"
        errorToastDatas["E_BET_TOO_FEW"] = "押注贝壳过少"
        errorToastDatas["E_LOTTERY_ALREADY_BET"] = "您已下注"
        // This key only gets the text; the callback is tied to the E_-prefixed key alone.
        errorToastDatas["INVALID_TOKEN"] = "您已在其他终端登录，账号已注销"
        errorToastDatas["E_LUCKY_LIMITATION_REACHED"] = "达到奇幻寻宝次数限制"
        errorToastDatas["E_PARSING_VIDEO_LIST"] = "无法解析出视频文件列表"
        errorToastDatas["E_NOT_IN_PHASE_BET"] = "不在押注时段"
        errorToastDatas["E_INVALID_DIARY_ID"] = "diary_id 缺失或无效"
        errorToastDatas["E_INVALID_DIARY_TITLE"] = "diary_title 缺失或无效"
        errorToastDatas["E_INVALID_DIARY_TEXT"] = "diary_text 缺失或无效"
        errorToastDatas["E_DIARY_LIMITATION_REACHED"] = "当前日记数已达上限！请删除后再记录！"
        errorToastDatas["E_INVALID_LINK"] = "link 缺失或无效"
        errorToastDatas["E_LINK_LIMITATION_REACHED"] = "达到收藏链接数量上限"
        errorToastDatas["E_INVALID_LINK_ID"] = "link_id 缺失或无效"
        errorToastDatas["E_INVALID_DIR_NAME"] = "文件名不合规，请重新输入！"
        errorToastDatas["E_FILE_PATH_TOO_LONG"] = "文件路径过长"
        errorToastDatas["E_DST_EXISTS"] = "目的文件已存在"
        errorToastDatas["E_INVALID_IMG_URL"] = "img_url 无效"
        errorToastDatas["E_INVALID_ID_NUMBER"] = "id_number 缺失或无效"
        errorToastDatas["E_INVALID_INVITATION_CODE"] = "邀请码缺失或无效"
        errorToastDatas["E_INVALID_DOWNLOAD_COUN"] = "download_count 缺失或无效"
        errorToastDatas["E_INVALID_MCOIN_PRESENTING_ID"] = "mcoin_presenting_id 缺失或无效"
        errorToastDatas["E_UPLOAD_PROGRESS_CLOSED"] = "上传进度已关闭"
        errorToastDatas["E_INVALID_MONTH"] = "month 缺失或无效"
        errorToastDatas["E_INVALID_DATE"] = "date 缺失或无效"
        errorToastDatas["E_INVALID_CHECKIN_CODE"] = "请输入正确的签到码"
        errorToastDatas["E_WRONG_CHECKIN_CODE"] = "签到码错误"
        errorToastDatas["E_ALREADY_CHECKED"] = "当日已签到"
        errorToastDatas["E_CHECKIN_CONDITION_UNREACHED"] = "未达到签到条件"
        errorToastDatas["E_NOT_IN_MISSING_RANGE"] = "指定日期不在可补签日期范围内"
        errorToastDatas["E_INSUFFICIENT_COINS"] = "磁力币不足"
        errorToastDatas["E_INVALID_NAME"] = "name 缺失或无效"
        errorToastDatas["E_INVALID_WITHDRAW_CENTS"] = "提现金额缺失或无效"
        errorToastDatas["E_WITHDRAW_CENTS_NOT_ALLOWED"] = "不允许的提现金额"
        errorToastDatas["E_INSUFFICIENT_BALANCE"] = "账户余额不足"
        errorToastDatas["E_NO_REGISTER_BONUS"] = "注册红包信息不存在"
        errorToastDatas["E_INVALID_ACCESS_TOKEN"] = "access_token 缺失或无效"
        errorToastDatas["E_INVALID_PKG_CENTS"] = "支付失败"
        errorToastDatas["E_TOKEN_BUILD_FAILED"] = "上传失败"
        errorToastDatas["E_INVALID_POPUP_TAG"] = "popup_tag 缺失或无效"
        errorToastDatas["E_INVALID_CHECKBOX"] = "checkbox 缺失或无效"
        errorToastDatas["E_INVALID_FID"] = "fid无效"
        errorToastDatas["E_COLLECTION_LIMITATION_REACHED"] = "收藏条数已达到上限，请删除后重试"
        errorToastDatas["E_REACHED_UPPER_LIMIT"] = "添加已达到上限了"
        errorToastDatas["E_NOT_SUPPORT"] = "添加已达到上限了"
    }

    /**
     * Passes an empty message so that the table text is used, and an unknown code then shows
     * nothing.
     */
    fun ToastErrorcode(code: String){
        application?.let { ToastErrorcode(it, code, "") }
    }

    /**
     * Parses responseStr as a JSON object and uses its "prompt" field. Bad JSON or a missing
     * "prompt" throws JSONException to the caller, and a null responseStr does nothing.
     */
    @Throws(JSONException::class)
    fun ToastErrorcode(code: String,responseStr:String?) {
        if(responseStr != null) {
            val bodyObj = JSONObject(responseStr)
            val promptStr = bodyObj.getString("prompt")
            application?.let {
                // An empty prompt falls back to the table: code E_DST_EXISTS with {"prompt":""}
                // shows that code's table text, while {"prompt":"x"} shows x.
                if(TextUtils.isEmpty(promptStr)){
                    ToastErrorcode(it, code, "")
                }else{
                    ToastErrorcode(it, code, promptStr)
                }
            }
        }
    }

    fun ToastErrorcode(context: Context, code: String) {
        ToastErrorcode(context, code,"")
    }
    /**
     * Checks run in a fixed order: E_INVALID_TOKEN only calls the callback and shows no toast, and
     * E_EXIT_IMMEDIATELY ends the process. Any other code shows msg if it is non-empty, else its
     * table text, else nothing.
     */
    fun ToastErrorcode(context: Context, code: String, msg:String?){
        if("E_INVALID_TOKEN" == code){
            callback?.clearLoginData()
        }else if("E_EXIT_IMMEDIATELY" == code){
            // Kills this process by its own pid, and no toast is shown for this code.
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
        }else{
            // TextUtils.isEmpty treats null and "" alike, so both fall through to the table
            // lookup.
            if(!TextUtils.isEmpty(msg)){
                msg?.toastShort(context)
            }else if(errorToastDatas.containsKey(code)){
                errorToastDatas[code]?.toastShort(context)
            }
        }
    }

    /**
     * Shows the E_INVALID_TOKEN text directly and, unlike ToastErrorcode, does not call
     * clearLoginData.
     */
    fun toastNeedLogin(context: Context) {
        errorToastDatas["E_INVALID_TOKEN"]?.toastShort(context)
    }

}
