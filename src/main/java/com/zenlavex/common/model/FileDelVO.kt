/*
 * Request data for deleting one cloud file, identified by fid.
 */
package com.zenlavex.common.model

/**
 * request_type defaults to cloud/delete_file, and PublicVo fields are read from PublicVoManager at
 * construction.
 */
data class FileDelVO(
    val fid:String,
    val request_type:String="cloud/delete_file"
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
