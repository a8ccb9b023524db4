/*
 * Receives bottom-bar clicks; every method is a no-op unless overridden.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.bottomcontrol

abstract class APlayerBottomControlCallback {

    open fun playerRotateClick(){}
    open fun playerSvipClick(){}
    open fun playerSpeedClidk(){}
    open fun playerVoiceClick(){}
    open fun playerPlayClick(){}
    open fun playerVideoItems(){}

}
