/*
 * Targets one search-history entry by history_id for deletion, with shared device and session
 * fields read from PublicVoManager when built.
 */
package com.zenlavex.common.model

/**
 * Data-class equality uses only history_id and request_type, not inherited fields.
 */
data class WebSearchHisDelVO(
    val history_id: String,
    val request_type: String = "browser2/delete_search_historical"
) : PublicVo(
    PublicVoManager.os_type1, PublicVoManager.os_version1,
    PublicVoManager.device_type1, PublicVoManager.app_version1,
    PublicVoManager.device_id1, PublicVoManager.channel1,
    PublicVoManager.token1, PublicVoManager.version_code1,
    PublicVoManager.route1, PublicVoManager.oaid1
)
