/*
 * Names the clear-search-history action; its only own field is request_type, and the shared fields
 * come from PublicVoManager at construction.
 */
package com.zenlavex.common.model

data class WebSearchHisClearVO(
    val request_type: String = "browser2/clear_search_historical"
) : PublicVo(
    PublicVoManager.os_type1, PublicVoManager.os_version1,
    PublicVoManager.device_type1, PublicVoManager.app_version1,
    PublicVoManager.device_id1, PublicVoManager.channel1,
    PublicVoManager.token1, PublicVoManager.version_code1,
    PublicVoManager.route1, PublicVoManager.oaid1
)
