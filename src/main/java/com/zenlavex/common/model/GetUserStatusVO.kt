/*
 * Builds the user status request, using "user/get_user_status_big" as the request type.
 */
package com.zenlavex.common.model

/**
 * PublicVo receives every field straight from PublicVoManager at construction, so PublicVoManager
 * should be filled before this object is created.
 */
data class GetUserStatusVO(
    val request_type: String = "user/get_user_status_big"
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
