package com.zenlavex.common.constant

/**
 * Names that SDK settings from the server are matched against.
 */
object ConstantSDK {
    /** A one-key login provider containing this value takes the Aliyun path (OnekeyResponseManager.ALI_SOURCE). */
    val VALUE_ONE_KEY_LOGIN_ALI: String = "aliyun"
}
