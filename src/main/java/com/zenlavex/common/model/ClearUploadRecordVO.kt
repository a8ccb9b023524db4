/*
 * Request object whose request_type defaults to a fixed path string; the ten PublicVo base fields
 * are read from PublicVoManager each time an instance is constructed.
 */
package com.zenlavex.common.model

data class ClearUploadRecordVO(
    val request_type: String = "cloud/clear_upload_record"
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
