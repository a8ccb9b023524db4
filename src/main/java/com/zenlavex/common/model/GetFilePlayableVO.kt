/*
 * Describes the playable-check request: a btih_idx, the file ids and a default request_type, with
 * shared client fields read from PublicVoManager when each instance is built.
 */
package com.zenlavex.common.model

data class GetFilePlayableVO(
    val btih_idx: String,
    val fids: String,
    val request_type: String = "cloud/get_videos_playable"
) : PublicVo(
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
