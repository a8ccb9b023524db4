package com.zenlavex.magnetotaku.pay

import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.utils.http.CommonNetUtils
import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.utils.LiveDataBus
import com.zenlavex.magnetotaku.utils.MyLog

/**
 * Answer of pay/pay_order: a paid order tells the open screens (E_PAY_SUCCESS) so they refresh the
 * user's state; the wait dialog closes either way.
 */
class PayOrderCallback : CommonNetUtils.ACommonHttpCallback<Any>() {

    override fun onSuccess(responseStr: String?, data: BaseData<Any>) {
        PayNewUtils.loadingDialog?.dismiss()
        LiveDataBus.get().with(Api.E_PAY_SUCCESS, String::class.java).postValue(responseStr)
    }

    override fun onError(code: String?, errorData: BaseErrorData?) {
        MyLog.i(PayNewUtils.TAG, "payOrder onError code=$code")
        PayNewUtils.loadingDialog?.dismiss()
    }

    override fun onException(throwable: Throwable?) {
        MyLog.i(PayNewUtils.TAG, "payOrder onException ${throwable?.message}")
        PayNewUtils.loadingDialog?.dismiss()
    }
}
