package com.zenlavex.magnetotaku.pay

import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.utils.http.CommonNetUtils
import com.zenlavex.magnetotaku.utils.MyLog

/**
 * Answer of pay/order_create_failed, a report only: the outcome is logged.
 */
class PayFailCallback : CommonNetUtils.ACommonHttpCallback<Any>() {

    override fun onSuccess(responseStr: String?, data: BaseData<Any>) {
        MyLog.i(PayNewUtils.TAG, "payFail reported")
    }

    override fun onError(code: String?, errorData: BaseErrorData?) {
        MyLog.i(PayNewUtils.TAG, "payFail onError code=$code")
    }

    override fun onException(throwable: Throwable?) {
        MyLog.i(PayNewUtils.TAG, "payFail onException ${throwable?.message}")
    }
}
