/*
 * Bundles the packages data with two layouts: small as FluencyYouthP and big as FluencyYouthL.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyYouth(val packages:FluencyYouthPkg,val small: FluencyYouthP, val big: FluencyYouthL) {
}
