/*
 * Describes the high-res download request: the file ids plus a default request_type, with shared
 * client fields read from PublicVoManager when each instance is built.
 */
package com.zenlavex.common.model

data class GetDownloadingFilesHighVO(
    val fids: String,
    val request_type: String = "cloud/get_down_files_high_res"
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
