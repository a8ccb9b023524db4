/*
 * States that getDownloadStatus reports; the constructor codes are not stored.
 */
package com.zenlavex.lib_okdownload

enum class OKDownloadStats(status:Int) {
    PENDDING(1),
    START(6),
    COMPLETE(-3),
        DOWNLOADING(3),
        PAUSE(-2),
        ERROR(-1),
        ERROR_PARAMS(-2)
}
