/*
 * Carries the search words, chosen engine and an Int no_trace value for a search request, together
 * with the shared PublicVo fields, which are read from PublicVoManager each time an instance is
 * constructed.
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
 * request_type defaults to the route string, so callers usually supply only the first three
 * values.
 */
data class WebOpenSearchVO(
    val search_words: String,
    val search_engine: String,
    val no_trace: Int,
    val request_type: String = "browser2/open_search"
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
