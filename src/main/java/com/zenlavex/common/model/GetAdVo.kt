/*
 * Request body for the launch advertisement, defaulting request_type to "global/launch_adv"; base
 * fields are read from PublicVoManager when constructed.
 */
package com.zenlavex.common.model

data class GetAdVo(
    val request_type: String="global/launch_adv"
): PublicVo(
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
