/*
 * Gives each DownFluencyPlayStatus state a fixed integer code from 1 to 4, exposed as value.
 */
package com.zenlavex.magnetotaku.webplayer

enum class DownFluencyPlayStatus(val value: Int) {
    INIT(1),
    COMPLETE(2),
    UNUSE(3),
    FAIL(4),
}
