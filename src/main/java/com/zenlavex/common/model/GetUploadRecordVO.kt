/*
 * Builds the request for the upload record list, sending "cloud/get_upload_record" as the request
 * type.
 */
package com.zenlavex.common.model

/**
 * Each shared PublicVo field is read from PublicVoManager when an instance is constructed, so the
 * request carries the values held there at that moment.
 */
data class GetUploadRecordVO(
    val request_type: String = "cloud/get_upload_record"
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
