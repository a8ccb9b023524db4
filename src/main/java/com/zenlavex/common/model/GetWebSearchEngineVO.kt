/*
 * Builds the search engine request, with "browser2/get_search_engine" as its default request type.
 */
package com.zenlavex.common.model

/**
 * The common PublicVo values come from PublicVoManager at construction time, as in the other
 * request objects that extend PublicVo.
 */
data class GetWebSearchEngineVO(
    val request_type: String = "browser2/get_search_engine"
): PublicVo(
    PublicVoManager.os_type1,
    PublicVoManager.os_version1,
    PublicVoManager.device_type1,
    PublicVoManager.app_version1,
    PublicVoManager.device_id1,
    PublicVoManager.channel1,
    PublicVoManager.token1,
    PublicVoManager.version_code1,
    PublicVoManager.route1,
    PublicVoManager.oaid1
)
