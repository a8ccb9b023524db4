/*
 * Carries client and device metadata as mutable properties with defaults; jpush_device_id copies
 * PublicVoManager's value at construction, with null or empty becoming an empty string.
 */
package com.zenlavex.common.model

import android.text.TextUtils

/**
 * timestamp is whole seconds taken once per instance, e.g. 1700000000999 ms gives 1700000000.
 */
open class PublicVo(
    var os_type: String? ="",
    var os_version: String?="",
    var device_type: String?="",
    var app_version: String?="",
    var device_id: String?="",
    var channel: String?="",
    var token: String?="",
    var version_code: Int = 0,
    var route: Int = 0,
    var oaid: String? = "",
    var app_name: String = "cilizhai",
    var jpush_device_id: String = (if (TextUtils.isEmpty(PublicVoManager.jpush_device_id1)) "" else PublicVoManager.jpush_device_id1).toString(),
    var timestamp: Long = System.currentTimeMillis() / 1000
)
