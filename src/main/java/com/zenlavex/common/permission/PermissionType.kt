/*
 * Names what a permission request is for; each constant selects a prompt text in getPermisionDesc.
 */
package com.zenlavex.common.permission

/**
 * desc   : 区分权限的用途
 */
enum class PermissionType{
    CUSTOM_CAMERA, CUSTOM_PHOTO, CUSTOM_VOICE, CUSTOM_VIDEO, CUSTOM_FILE,
    CLOUDDISK, CLOUDDISK_FILE,
    FEEDBACK, VIDEOPLAYER, DOWNLOAD,NOTIFICATION
}
