package com.zenlavex.magnetotaku.model.response

/**
 * Tips sent with a login response: an image to show after sign-in and the link its tap opens.
 * Both may be absent.
 */
data class LoginTips(
    val icon: String?,
    val url: String?,
)
