/*
 * Carries search_words for the get_searching request, with shared device and session fields read
 * from PublicVoManager when built.
 */
package com.zenlavex.common.model

data class WebSearchRelateVO(
    val search_words: String,
    val request_type: String = "browser2/get_searching"
) : PublicVo(
    PublicVoManager.os_type1, PublicVoManager.os_version1,
    PublicVoManager.device_type1, PublicVoManager.app_version1,
    PublicVoManager.device_id1, PublicVoManager.channel1,
    PublicVoManager.token1, PublicVoManager.version_code1,
    PublicVoManager.route1, PublicVoManager.oaid1
)
