/*
 * Holds a required code and a certificate string that may be null.
 */
package com.zenlavex.common.model

data class GetOaidCertificateRes(
    val code: String,
    val certificate: String?
)
