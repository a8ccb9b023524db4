/*
 * Pairs a request_type defaulting to "user/get_home_person_duration", not a browser2 path, with
 * ten PublicVoManager values, read each time an instance is constructed and passed to PublicVo.
 */
package com.zenlavex.common.model

 data class GetHomePersonDurationVO(
    val request_type: String = "user/get_home_person_duration",
):PublicVo(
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
