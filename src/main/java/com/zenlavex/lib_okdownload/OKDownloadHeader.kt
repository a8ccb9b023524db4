package com.zenlavex.lib_okdownload

/** One request header of a download task (task.addHeader(key, value)). */
data class OKDownloadHeader(val key: String, val value: String)
