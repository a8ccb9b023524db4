/*
 * Builds a request that adds a search favorite from a label and a URL; the shared PublicVo
 * arguments come from PublicVoManager and are evaluated once per instance.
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
 * equals, hashCode and toString cover only these three properties, so instances built under
 * different PublicVoManager state can still compare equal.
 */
data class WebSearchCollectAddVO(
    val collection_label: String,
    val collection_url: String,
    val request_type: String = "browser2/add_search_favorite"
): PublicVo(
    os_type1,
    os_version1,
    device_type1,
    app_version1,
    device_id1,
    channel1,
    token1,
    version_code1,
    route1,
    oaid1
)
