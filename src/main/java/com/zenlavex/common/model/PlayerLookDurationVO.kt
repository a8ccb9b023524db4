/*
 * Builds a request reporting viewing duration, with the look type and the time both passed as
 * strings and request_type defaulting to the duration path.
 */
package com.zenlavex.common.model

/**
 * The superclass arguments are read from PublicVoManager each time an instance is built.
 */
data class PlayerLookDurationVO(
    val look_type: String,
    val look_time: String,
    val request_type : String = "user/user_look_duration"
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
