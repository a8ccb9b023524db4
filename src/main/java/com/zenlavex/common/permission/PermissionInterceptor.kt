package com.zenlavex.common.permission

import com.hjq.permissions.IPermissionInterceptor

/**
 * Put in front of a permission request by PermissionManager; it carries the text that explains
 * why the permission is asked (permission_description_popup shows such a text).
 */
class PermissionInterceptor(val permissionDesc: String) : IPermissionInterceptor
