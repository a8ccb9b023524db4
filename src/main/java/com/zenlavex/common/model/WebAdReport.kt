package com.zenlavex.common.model

// 网页广告链接上报
data class WebAdReport(
    val url: String,
    val request_type:String = "ad/submit_ad_url"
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
