/*
 * Holds two nullable strings, used as the extra block of order init parameters.
 */
package com.zenlavex.magnetotaku.pay

data class GenOrderInitParamsExtra(val wxamp_app_id: String?,val wxamp_path: String?)
