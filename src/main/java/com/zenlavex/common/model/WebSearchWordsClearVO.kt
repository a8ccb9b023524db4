/*
 * Names the clear-search-words action and differs from WebSearchHisClearVO only by its
 * request_type.
 */
package com.zenlavex.common.model

/**
 * Equality covers request_type only, so two default instances compare equal.
 */
data class WebSearchWordsClearVO(
    val request_type: String = "browser2/clear_search_words"
) : PublicVo(
    PublicVoManager.os_type1, PublicVoManager.os_version1,
    PublicVoManager.device_type1, PublicVoManager.app_version1,
    PublicVoManager.device_id1, PublicVoManager.channel1,
    PublicVoManager.token1, PublicVoManager.version_code1,
    PublicVoManager.route1, PublicVoManager.oaid1
)
