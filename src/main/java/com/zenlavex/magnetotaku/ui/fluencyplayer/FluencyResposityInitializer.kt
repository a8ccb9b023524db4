/*
 * Acts as a () -> FluencyPlayerRep; each invoke builds a new FluencyPlayerRep.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

internal object FluencyResposityInitializer : () -> FluencyPlayerRep {
    override fun invoke(): FluencyPlayerRep = FluencyPlayerRep()
}
