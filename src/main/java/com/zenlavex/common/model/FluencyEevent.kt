/*
 * Event-report request body whose request_type defaults to "lcb/lcb_event_report"; the PublicVo
 * base fields are read from PublicVoManager each time an instance is constructed.
 */
package com.zenlavex.common.model

data class FluencyEevent(
    val data_type: String,
    val ext: String?,
    val request_type: String="lcb/lcb_event_report"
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
