/*
 * Requests deletion of one search favorite by its collection_id, kept as a String, with
 * request_type defaulting to browser2/delete_search_favorite.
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
 * The ten PublicVo arguments are passed by position, so their order here must match the order of
 * PublicVo's constructor parameters.
 */
data class WebSearchCollectDelVO(
    val collection_id: String,
    val request_type: String = "browser2/delete_search_favorite"
):PublicVo(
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
