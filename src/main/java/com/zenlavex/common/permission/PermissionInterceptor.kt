package com.zenlavex.common.permission

import com.hjq.permissions.IPermissionInterceptor

/**
 * Stands in front of an XXPermissions request with the text that tells the user why the
 * permission is asked (permission_description_popup). The library's interceptor hooks are not
 * served here (its stand-in shows no system dialog), so this keeps the text for them.
 */
class PermissionInterceptor(val permissionDesc: String) : IPermissionInterceptor
