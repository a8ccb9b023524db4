/*
 * Describes a generated order reply. Every field is nullable, only pay_method can be reassigned,
 * and pay_params is typed Any, so readers must cast it.
 */
package com.zenlavex.magnetotaku.pay

data class GenOrderRes(val code: String?,
                       val pay_supplier: String?,
                       var pay_method: String?,
                       val sp_order_id: String?,
                       val init_params: GenOrderInitParams?,
                       val pay_params: Any?,
                       val timestamp: String?,
                       val tendstamp: String?,
)
