/*
 * Suspends until fluencyResposity.playerVideoItemsSwitch returns its string and hands that value
 * back unchanged.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import com.zenlavex.magnetotaku.model.fluencyplay.PlayerVideoItemSwitchVO

suspend fun FluencyPlayerViewModel.playerVideoItemsSwitchDeferred(vo : PlayerVideoItemSwitchVO) : String{
        return fluencyResposity.playerVideoItemsSwitch(vo)
}
