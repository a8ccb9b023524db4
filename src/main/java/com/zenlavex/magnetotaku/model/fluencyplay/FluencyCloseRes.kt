/*
 * Pairs two popups with var flags that callers may change after the response is built.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyCloseRes(
    val code: String?,
    var is_popup: Boolean, //是否展开弹窗，true展开
    var is_wj_popup: Boolean, //是否展开弹窗，true展开
    val popup: FluencyClosePop,
    val wj_popup: FluencyClosePopWj,
    val timestamp: String?,
    val tendstamp: String?
)
