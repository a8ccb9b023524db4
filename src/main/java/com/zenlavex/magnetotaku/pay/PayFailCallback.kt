package com.zenlavex.magnetotaku.pay

import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.utils.http.CommonNetUtils
import com.zenlavex.magnetotaku.utils.MyLog

/**
 * Answer of pay/order_create_failed (the failed payment is reported): the outcome is logged and
 * the user is told by the pay-failed dialog, whatever the report's answer.
 */
class PayFailCallback : CommonNetUtils.ACommonHttpCallback<Any>() {

    override fun onSuccess(responseStr: String?, data: BaseData<Any>) {
        MyLog.i(PayNewUtils.TAG, "payFail reported")
        showPayFailDialog()
    }

    override fun onError(code: String?, errorData: BaseErrorData?) {
        MyLog.i(PayNewUtils.TAG, "payFail onError code=$code")
        showPayFailDialog()
    }

    override fun onException(throwable: Throwable?) {
        MyLog.i(PayNewUtils.TAG, "payFail onException ${throwable?.message}")
        showPayFailDialog()
    }

    /** One pay-failed dialog at a time, on the current screen; its button only closes it. */
    private fun showPayFailDialog() {
        if (PayNewUtils.payFailDialog?.isShowing == true) return
        PayNewUtils.payFailDialog = PayFailDialog(PayNewUtils.currentActivity()) {}
        PayNewUtils.payFailDialog!!.show()
    }
}
