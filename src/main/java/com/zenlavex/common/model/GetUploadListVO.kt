/*
 * Builds the upload list request, with shared fields taken from PublicVoManager when it is
 * constructed.
 */
package com.zenlavex.common.model

/**
 * Offset has no default, so callers must pass it, while limit falls back to 100.
 */
data class GetUploadListVO(
    val offset: Int,
    val limit: Int = 100,
    val request_type: String = "note/get_uploadloglist"
):PublicVo(
    PublicVoManager.os_type1,PublicVoManager.os_version1,PublicVoManager.device_type1,PublicVoManager.app_version1,PublicVoManager.device_id1,PublicVoManager.channel1,PublicVoManager.token1,
    PublicVoManager.version_code1,PublicVoManager.route1,PublicVoManager.oaid1
)
