/*
 * Asks for one page of search favorites; page and limit are both Strings, with limit defaulting to
 * "10", and request_type and the PublicVo fields are filled in by default as well.
 */
package com.zenlavex.common.model

import com.zenlavex.common.model.PublicVoManager.app_version1
import com.zenlavex.common.model.PublicVoManager.channel1
import com.zenlavex.common.model.PublicVoManager.device_id1
import com.zenlavex.common.model.PublicVoManager.device_type1
import com.zenlavex.common.model.PublicVoManager.oaid1
import com.zenlavex.common.model.PublicVoManager.os_type1
import com.zenlavex.common.model.PublicVoManager.os_version1
import com.zenlavex.common.model.PublicVoManager.route1
import com.zenlavex.common.model.PublicVoManager.token1
import com.zenlavex.common.model.PublicVoManager.version_code1

/**
 * Callers usually pass only page; for example, WebSearchCollectsVO("2") yields page "2" with limit
 * "10".
 */
data class WebSearchCollectsVO(
    val page: String,
    val limit: String = "10",
    val request_type: String = "browser2/get_search_favorites"
)
    : PublicVo(os_type1,
    os_version1,
    device_type1,
    app_version1,
    device_id1,
    channel1,
    token1,
    version_code1,
    route1,
    oaid1)
