/*
 * Holds the domian string and a port number as one immutable value.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class EncryptedParamBean(
    val domian: String,
    val port: Int
)
