/*
 * Holds one process-wide set of client metadata in a singleton; each setter stores its value and
 * returns the same object so calls can be chained, and toGson serializes the current fields.
 * PublicVo reads jpush_device_id1 only when constructed, so setJpushDeviceId1 must run before
 * creating instances that should see it.
 */
package com.zenlavex.common.model

import com.google.gson.Gson

object PublicVoManager {

    var os_type1: String? = ""
    var os_version1: String? = ""
    var device_type1: String? = ""
    var app_version1: String? = ""
    var device_id1: String? = ""
    var channel1: String? = ""
    var token1: String? = ""
    var version_code1: Int = 0
    var route1: Int = 0
    var oaid1: String? = ""
    /**
     * Null or empty here makes new PublicVo instances use an empty string.
     */
    var jpush_device_id1: String? =""

    fun setJpushDeviceId1(value: String): PublicVoManager {
        jpush_device_id1 = value
        return this
    }


    fun setOsType(value: String): PublicVoManager {
        os_type1 = value
        return this
    }


    fun setOsVersion(value: String): PublicVoManager {
        os_version1 = value
        return this
    }

    fun setDeviceType(value: String): PublicVoManager {
        device_type1 = value
        return this
    }

    fun setAppVersion(value: String): PublicVoManager {
        app_version1 = value
        return this
    }

    fun setDeveiceId(value: String): PublicVoManager {
        device_id1 = value
        return this
    }

    fun setChannel(value: String): PublicVoManager {
        channel1 = value
        return this
    }

    fun setToken(value: String): PublicVoManager {
        token1 = value
        return this
    }

    fun setVersionCode(value: Int): PublicVoManager {
        version_code1 = value
        return this
    }

    fun setRoute(value: Int): PublicVoManager {
        route1 = value
        return this
    }

    fun setOaid(value: String): PublicVoManager {
        oaid1 = value
        return this
    }

    /**
     * Gson's defaults omit null fields and keep declared names as keys, e.g. os_type1.
     */
    fun toGson(): String {
        return Gson().toJson(this)
    }
}
