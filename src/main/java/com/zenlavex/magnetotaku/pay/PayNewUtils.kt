/*
 * Runs in-app payment as one shared singleton. createOrder shows a loading dialog and sends a
 * GenOrderVO in the thread pool, and CreateOrderCallback handles the answer. The payment itself
 * goes through an H5 page in a hidden WebView, the Alipay SDK, the WeChat SDK or a WeChat QR
 * dialog. Success leads to payOrder, which asks the server to confirm the order. Failure leads to
 * payFail, which reports it. The order id, supplier and the isH5Pay and isAppPay flags are shared
 * state. resetPayData clears them at the start of createOrder and payOrder. The WeChat result
 * arrives through EventBus in onMessage, which relies on payWX having stored the order id first.
 */
package com.zenlavex.magnetotaku.pay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alipay.sdk.app.PayTask
import com.m7.imkfsdk.utils.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlavex.common.extensions.toGson
import com.zenlavex.common.utils.toastShort
import com.zenlavex.common.utils.http.CommonGlobalThreadManager
import com.zenlavex.common.utils.http.CommonNetUtils
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.eventreport.FluencyEventReportManager
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.model.bus.PayOrderBusBean
import com.zenlavex.magnetotaku.pay.alipay.PayResult
import com.zenlavex.magnetotaku.utils.DateUtils
import com.zenlavex.magnetotaku.utils.ExitApplication
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.wedget.CustomWebView
import com.zenlavex.magnetotaku.wedget.dialog.LoadingDialog

import java.util.Random

import kotlin.jvm.internal.Ref

import okhttp3.Call

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

object PayNewUtils {
    internal const val TAG = "PayUtils"

    internal const val PAY_METHOD_APP: String = "APP"
    internal const val PAY_METHOD_H5: String = "MWEB"
    internal const val PAY_METHOD_NATIVE: String = "NATIVE"

    /**
     * Created lazily by the first payWX call and then kept, so later calls reuse the app id
     * registered that first time.
     */
    var wxApi: IWXAPI? = null

    /**
     * Set by payWX and read by onMessage when the WeChat result arrives; resetPayData empties both
     * fields.
     */
    private var mSpOrderId: String = ""
    private var mPaySupplier: String = ""
    var isH5Pay: Boolean = false
        private set

    var isAppPay: Boolean = false
        private set

    val PAY_SUPPLIER_ALI: String = "alipay"
    val PAY_SUPPLIER_WX: String = "weixinpay"

    var wxQrcodeDialog: WxQrcodeDialog? = null
    var loadingDialog: LoadingDialog? = null
    var payFailDialog: PayFailDialog? = null

    val sprOderId: String
        get() = mSpOrderId

    fun createOrder(pkgId: Int, paySupplier: String, pkgCents: Int, triggerTag: String) {
        createOrder(pkgId, paySupplier, pkgCents, triggerTag, null)
    }

    /**
     * Clears the previous order's state and shows a new loading dialog before the request goes to
     * the thread pool. CreateOrderCallback receives the supplier, amount and optional callback to
     * act on the server's answer.
     */
    fun createOrder(pkgId: Int, paySupplier: String, pkgCents: Int, triggerTag: String, payCallback: PayCallback?) {
        resetPayData()
        loadingDialog = LoadingDialog(currentActivity())
        loadingDialog!!.show()

        val orderVo = GenOrderVO(pkgId, paySupplier, pkgCents, triggerTag)
        var mCall: Call? = null
        val requestStr: String = orderVo.toGson()
        val responseCallBack = CreateOrderCallback(paySupplier, pkgCents, payCallback)
        com.zenlavex.common.utils.MyLog.i(CommonNetUtils.TAG, "httpRequest requestStr=$requestStr")
        val callRef = Ref.ObjectRef<Call>()
        CommonGlobalThreadManager.runInThreadPool(CreateOrderHttpRequest(callRef, requestStr, responseCallBack))
        mCall = callRef.element
    }

    private fun resetPayData() {
        isH5Pay = false
        isAppPay = false
        mSpOrderId = ""
        mPaySupplier = ""
    }

    /**
     * Loads the H5 pay page in a zero-sized WebView attached to the activity's content view, so
     * the page runs without being seen. When the page navigates to an Alipay or WeChat app scheme,
     * the WebView is removed and destroyed and the URL is handed to the system to open the app.
     */
    internal fun addWebViewIntoActivity(h5PayUrl: String) {
        MyLog.i(TAG, "addWebViewIntoActivity")
        runCatching {
            // A URL such as an empty string or an app scheme fails this check, so only a toast is
            // shown and onFailure is not reached.
            if (!h5PayUrl.startsWith("http")) {
                "支付失败，请联系客服处理".toastShort(currentActivity())
                return@runCatching
            }
            loadingDialog = LoadingDialog(currentActivity())
            loadingDialog!!.show()
            val decorView: View = currentActivity().window.decorView
            val layoutParams = ViewGroup.LayoutParams(0, 0)

            val webView2 = CustomWebView(currentActivity())
            webView2.setBackgroundColor(currentActivity().getColor(android.R.color.white))
            webView2.initWebSetting()

            // webview
            webView2.webViewClient = object : WebViewClient() {
                // Any other URL falls through to the default handling, so the page keeps loading
                // normally inside the WebView.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (request != null && (request.url.toString().contains("alipays://platformapi/startApp") || request.url.toString().contains("weixin://wap/pay?"))) {
                        MyLog.i(TAG, "remove webview")
                        decorView.findViewById<ViewGroup>(android.R.id.content)?.removeView(webView2)
                        webView2.stopLoading()
                        webView2.destroy()

                        MyLog.i(TAG, "start to pay")
                        loadingDialog?.dismiss()
                        currentActivity().startActivity(Intent(Intent.ACTION_VIEW, request.url))
                        // Marks that the payment left for an external app through the H5 path.
                        isH5Pay = true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            webView2.webChromeClient = WebChromeClient()
            webView2.loadUrl(h5PayUrl)

            MyLog.i(TAG, "addView")
            decorView.findViewById<ViewGroup>(android.R.id.content)?.addView(webView2, layoutParams)
        }.onFailure { e ->
            MyLog.i(TAG, "addWebViewIntoActivity onFailure e=" + e.message)
            loadingDialog?.dismiss()
            "支付失败，请联系客服处理".toastShort(currentActivity())
        }
    }

    /**
     * Asks the server to confirm the order's payment state behind a confirming dialog. It also
     * resets the shared state, so callers must pass the order id in; onMessage reads mSpOrderId as
     * the argument before the reset clears it.
     */
    fun payOrder(spOrderId: String) {
        resetPayData()

        loadingDialog = LoadingDialog(currentActivity(), "支付结果确认中..")
        loadingDialog!!.show()
        MyLog.i(TAG, "payOrder spOrderId=$spOrderId")

        val payOrderVo = PayOrderVo(spOrderId)
        var mCall: Call? = null
        val requestStr: String = payOrderVo.toGson()
        val responseCallBack = PayOrderCallback()
        com.zenlavex.common.utils.MyLog.i(CommonNetUtils.TAG, "httpRequest requestStr=$requestStr")
        val callRef = Ref.ObjectRef<Call>()
        CommonGlobalThreadManager.runInThreadPool(PayOrderHttpRequest(callRef, requestStr, responseCallBack))
        mCall = callRef.element
    }

    /**
     * Reports a failed payment to the server with the supplier, order id and an error text. No
     * dialog is shown.
     */
    private fun payFail(paySupplier: String, spOrderId: String, errMsg: String) {
        val payFailVo = PayFailVo(paySupplier, spOrderId, errMsg)
        var mCall: Call? = null
        val requestStr: String = payFailVo.toGson()
        val responseCallBack = PayFailCallback()
        com.zenlavex.common.utils.MyLog.i(CommonNetUtils.TAG, "httpRequest requestStr=$requestStr")
        val callRef = Ref.ObjectRef<Call>()
        CommonGlobalThreadManager.runInThreadPool(PayFailHttpRequest(callRef, requestStr, responseCallBack))
        mCall = callRef.element
    }

    /**
     * PayTask.payV2 blocks until Alipay returns, so it runs in the pool and the result is handled
     * back on the UI thread. The paySupplier argument is only passed on to payFail; mPaySupplier
     * is not set here.
     */
    internal fun sendAliorder(orderInfo: String, paySupplier: String, spOrderId: String, payType: String) {
        MyLog.i(PayNewUtils.TAG, "sendAliorder")
        GlobalThreadManager.runInThreadPool {
            MyLog.i(PayNewUtils.TAG, "sendAliorder payTask.payV2")
            var result = PayTask(currentActivity()).payV2(orderInfo, true)
            GlobalThreadManager.runInUiThread {
                MyLog.i(PayNewUtils.TAG, "sendAliorder set isAppPay=true")
                this@PayNewUtils.isAppPay = true
                val payResult = PayResult(result as Map<String?, String?>)
                MyLog.i(PayNewUtils.TAG, "sendAliorder payResult=" + payResult)
                val resultStatus: String = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    MyLog.i(PayNewUtils.TAG, "sendAliorder 支付成功")
                    ToastUtils.showLong(currentActivity(), "支付成功")
                    payOrder(spOrderId)
                } else {
                    MyLog.i(PayNewUtils.TAG, "sendAliorder 支付失败")
                    // Status 6001 only shows the failure toast. Any other non-9000 status, for
                    // example "4000", is sent as payFail(paySupplier, spOrderId, "4000").
                    if (!TextUtils.equals(resultStatus, "6001")) {
                        payFail(paySupplier, spOrderId, resultStatus)
                    }
                    ToastUtils.showLong(currentActivity(), "支付失败")
                }
            }
        }
    }

    /**
     * A non-empty appId argument wins over the cached WeChat app id. For example, a null appId
     * makes payAppId the cached value.
     */
    internal fun payWX(responseStr: String, spOrderId: String?, appId: String?) {
        val cacheAppId = Cache.getCache().getweixinpayAppid()
        var payAppId: String? = cacheAppId
        if (!TextUtils.isEmpty(appId)) {
            payAppId = appId!!
        } else {
            payAppId = cacheAppId
        }

        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(currentActivity(), payAppId, true)
            wxApi?.registerApp(payAppId)
        }
        MyLog.i(PayNewUtils.TAG, "payWX responseStr=$responseStr")

        val responseJson = JSONObject(responseStr)
        // pay_params holds a JSON object encoded as a string, so it is parsed a second time. A
        // missing key throws JSONException, which is not caught here.
        val payParams = JSONObject(responseJson.getString("pay_params"))
        val req = PayReq()
        req.appId = payAppId
        val payNonceStr: String = payParams.getString("nonce_str")
        if (!TextUtils.isEmpty(payNonceStr)) {
            req.nonceStr = payNonceStr
        } else {
            // Fallback nonce of 32 random uppercase letters, used when the server sends an empty
            // nonce_str.
            req.nonceStr = getItemName(32)
        }
        req.prepayId = payParams.getString("prepay_id")
        req.packageValue = "Sign=WXPay"
        val partnerId: String = payParams.getString("partner_id")
        if (!TextUtils.isEmpty(partnerId)) {
            req.partnerId = partnerId
        } else {
            req.partnerId = Cache.getCache().getweixinpartnerid()
        }
        req.timeStamp = DateUtils.getTenTimeStamp()
        req.sign = payParams.getString("sign")
        // WeChat answers through WXPayEntryActivity with a PayOrderBusBean for this order.
        mSpOrderId = spOrderId ?: ""
        mPaySupplier = PAY_SUPPLIER_WX
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Without a WeChat app to take the request no answer comes: the order is not paid (-1).
        if (wxApi?.sendReq(req) != true) {
            onMessage(PayOrderBusBean(-1))
        }
    }

    //弹出微信支付二维码
    internal fun popWxQrcode(responseStr: String, spOrderId: String, pkgMoney: Int, payCall: PayCallback?) {
        try {
            val responseJson = JSONObject(responseStr)
            val payParams = JSONObject(responseJson.getString("pay_params"))
            val shortUrl: String = payParams.getString("short_url")
            val qrCode: String = payParams.getString("qr_code")

            // Builds a new dialog only when none is showing, so repeated answers do not stack QR
            // dialogs. The click handler receives the order id and the optional callback.
            if (wxQrcodeDialog == null || !wxQrcodeDialog!!.isShowing) { //避免弹出多个dialog
                wxQrcodeDialog = WxQrcodeDialog(currentActivity(), qrCode, pkgMoney,
                        WxQrcodeClickHandler(payCall, spOrderId))
                wxQrcodeDialog!!.show()
                FluencyEventReportManager.reportTestPopApear()
            }
        } catch (e: Throwable) {
            MyLog.i(PayNewUtils.TAG, "popWxQrcode onFailure e=" + e.message)
            ToastUtils.showShort(currentActivity(), "微信支付异常，请联系客服")
        }
    }

    /**
     * Handles a WeChat result. isPay 0 confirms the order, -2 reports nothing, and any other value
     * is reported as its decimal text, so -1 becomes "-1". The subscriber then always unregisters,
     * so each payWX registration handles one result. When payWX calls it directly, it runs on the
     * caller's thread rather than through EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(type: PayOrderBusBean) {
        if (type.isPay == 0) {
            payOrder(mSpOrderId)
        } else if (type.isPay != -2) {
            payFail(mPaySupplier, mSpOrderId, type.isPay.toString() + "")
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Alipay counts as installed when some activity can open its URL scheme; a null resolution
     * means it is not.
     */
    fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val it = Intent(Intent.ACTION_VIEW, uri)
        val componentName = it.resolveActivity(context.packageManager)
        return componentName != null
    }

    internal fun isWXAppInstalled(context: Context): Boolean {
        // A throwaway API instance with no app id, used only to query whether the WeChat app is
        // installed.
        val msgApi = WXAPIFactory.createWXAPI(context, null)

        return msgApi.isWXAppInstalled
    }

    /**
     * Every dialog, toast, WebView and SDK call in this object takes this activity as its context.
     */
    internal fun currentActivity() = ExitApplication.getInstance().getCurrentActivity()

    /**
     * Builds a string of length characters, each drawn uniformly from the 26 uppercase letters; a
     * length of 0 gives "".
     */
    private fun getItemName(length: Int): String {

        val base = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        val random = Random()
        val sb = StringBuffer()
        for (i in 0 until length) {
            val number = random.nextInt(base.length)
            sb.append(base[number])
        }
        return sb.toString()
    }
}
