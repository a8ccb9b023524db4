package com.zenlavex.magnetotaku.pay

import com.zenlavex.common.utils.http.CommonNetUtils
import okhttp3.Call
import kotlin.jvm.internal.Ref

/**
 * Sends pay/pay_order (the order's payment check) to the order service, as CreateOrderHttpRequest.
 */
class PayOrderHttpRequest(
    callRef: Ref.ObjectRef<Call>,
    requestStr: String,
    responseCallBack: CommonNetUtils.ACommonHttpCallback<*>
) : CreateOrderHttpRequest(callRef, requestStr, responseCallBack)
