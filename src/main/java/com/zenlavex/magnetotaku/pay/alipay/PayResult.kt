package com.zenlavex.magnetotaku.pay.alipay

/**
 * Result map of Alipay's PayTask.payV2: resultStatus ("9000" paid, "6001" cancelled, ...), result
 * and memo.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
