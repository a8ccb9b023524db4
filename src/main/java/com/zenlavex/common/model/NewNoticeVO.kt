/*
 * Builds a notice-check request whose request_type defaults to the new-notifications path. All the
 * shared PublicVo fields come from PublicVoManager values.
 */
package com.zenlavex.common.model

data class NewNoticeVO(
    val request_type : String = "notice/has_new_notifications"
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
