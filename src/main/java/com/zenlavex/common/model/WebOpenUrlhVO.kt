/*
 * Wraps a single string, str, into a request whose request_type defaults to global/open_url_5318,
 * with the PublicVo fields taken from PublicVoManager at construction.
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
 * copy() reruns this constructor, so the inherited values are read again from PublicVoManager
 * rather than carried over from the source instance.
 */
data class WebOpenUrlhVO(
    val str: String,
    val request_type: String = "global/open_url_5318"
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
