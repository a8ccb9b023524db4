/*
 * Asks for one page of search history, with page and limit held as strings.
 */
package com.zenlavex.common.model

/**
 * limit defaults to "10"; shared fields come from PublicVoManager at construction.
 */
data class WebSearchHisVO(
    val page: String,
    val limit: String = "10",
    val request_type: String = "browser2/get_search_historical"
) : PublicVo(
    PublicVoManager.os_type1, PublicVoManager.os_version1,
    PublicVoManager.device_type1, PublicVoManager.app_version1,
    PublicVoManager.device_id1, PublicVoManager.channel1,
    PublicVoManager.token1, PublicVoManager.version_code1,
    PublicVoManager.route1, PublicVoManager.oaid1
)
