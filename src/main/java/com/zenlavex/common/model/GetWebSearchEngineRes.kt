/*
 * Carries a response code, the list of WebEngine entries, optional tips and two optional timestamp
 * strings.
 */
package com.zenlavex.common.model

data class GetWebSearchEngineRes(
    val code: String,
    val engines: ArrayList<WebEngine>,
    val tips: String?,
    val timestamp: String?,
    val tendstamp: String?
)
