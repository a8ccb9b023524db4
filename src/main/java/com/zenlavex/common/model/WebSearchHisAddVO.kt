/*
 * Records a search history entry from a label and URL, with request_type defaulting to
 * browser2/add_search_historical and the PublicVo fields taken from PublicVoManager.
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
 * The PublicVoManager values are read while the object is being built, so they need to be in place
 * before construction for this instance to receive them.
 */
data class WebSearchHisAddVO(
    val history_label: String,
    val history_url: String,
    val request_type: String = "browser2/add_search_historical"
) : PublicVo(os_type1,
    os_version1,
    device_type1,
    app_version1,
    device_id1,
    channel1,
    token1,
    version_code1,
    route1,
    oaid1)
