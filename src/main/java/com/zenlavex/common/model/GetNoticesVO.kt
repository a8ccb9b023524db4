package com.zenlavex.common.model

// 检查新通知
data class GetNoticesVO(
    val offset: Int,
    val request_type: String = "notice/has_new_notifications",
) : PublicVo(
    os_type = PublicVoManager.os_type1,
    os_version = PublicVoManager.os_version1,
    device_type = PublicVoManager.device_type1,
    app_version = PublicVoManager.app_version1,
    device_id = PublicVoManager.device_id1,
    channel = PublicVoManager.channel1,
    token = PublicVoManager.token1,
    version_code = PublicVoManager.version_code1,
    route = PublicVoManager.route1,
    oaid = PublicVoManager.oaid1
)
