/*
 * Carries the init parameters of a payment order: nullable strings, plus an extra block that
 * cannot be null.
 */
package com.zenlavex.magnetotaku.pay

data class GenOrderInitParams(val pay_supplier: String?,
                              val pay_methods: String?,
                              val app_id: String?,
                              val mch_id: String?,
                              val notify_url: String?,
                              val extra:GenOrderInitParamsExtra)
