package com.zenlavex.magnetotaku.pay

import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.utils.http.CommonNetUtils
import com.zenlavex.magnetotaku.utils.MyLog

/**
 * Answer of pay/gen_order_no1: starts the payment the order names. pay_method MWEB opens the pay
 * page in a hidden WebView, NATIVE shows the WeChat QR code, APP hands the order to the Alipay or
 * WeChat app.
 */
class CreateOrderCallback(
    private val paySupplier: String,
    private val pkgCents: Int,
    private val payCallback: PayCallback?
) : CommonNetUtils.ACommonHttpCallback<GenOrderRes>() {

    override fun onSuccess(responseStr: String?, data: BaseData<GenOrderRes>) {
        PayNewUtils.loadingDialog?.dismiss()
        val res = data.data ?: return
        val spOrderId = res.sp_order_id ?: ""
        val payParams = res.pay_params?.toString() ?: ""
        when (res.pay_method) {
            PayNewUtils.PAY_METHOD_H5 -> PayNewUtils.addWebViewIntoActivity(payParams)
            PayNewUtils.PAY_METHOD_NATIVE -> PayNewUtils.popWxQrcode(responseStr ?: "", spOrderId, pkgCents, payCallback)
            else -> if (paySupplier == PayNewUtils.PAY_SUPPLIER_ALI) {
                PayNewUtils.sendAliorder(payParams, paySupplier, spOrderId, res.pay_method ?: "")
            } else {
                PayNewUtils.payWX(responseStr ?: "", spOrderId, res.init_params?.app_id)
            }
        }
    }

    override fun onError(code: String?, errorData: BaseErrorData?) {
        MyLog.i(PayNewUtils.TAG, "createOrder onError code=$code")
        PayNewUtils.loadingDialog?.dismiss()
    }

    override fun onException(throwable: Throwable?) {
        MyLog.i(PayNewUtils.TAG, "createOrder onException ${throwable?.message}")
        PayNewUtils.loadingDialog?.dismiss()
    }
}
