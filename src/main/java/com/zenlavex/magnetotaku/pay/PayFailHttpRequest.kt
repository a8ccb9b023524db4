package com.zenlavex.magnetotaku.pay

import com.zenlavex.common.utils.http.CommonNetUtils
import okhttp3.Call
import kotlin.jvm.internal.Ref

/**
 * Sends pay/order_create_failed (a failed payment report) to the order service, as
 * CreateOrderHttpRequest.
 */
class PayFailHttpRequest(
    callRef: Ref.ObjectRef<Call>,
    requestStr: String,
    responseCallBack: CommonNetUtils.ACommonHttpCallback<*>
) : CreateOrderHttpRequest(callRef, requestStr, responseCallBack)
