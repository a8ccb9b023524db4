/*
 * Request data for deleting one upload log entry, identified by id.
 */
package com.zenlavex.common.model

/**
 * Fields passed to PublicVo are read from PublicVoManager each time an instance is constructed.
 */
data class DeleteUploadListVO(
 val id:String,
    val request_type:String="note/delete_uploadlog"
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
