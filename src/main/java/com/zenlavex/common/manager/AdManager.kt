/*
 * Holds ad placement identifiers and splash timing as private constants in a singleton; only the
 * two native placement IDs can be read from outside, through the getters below.
 */
package com.zenlavex.common.manager

object AdManager {
    private const val TAG = "AdManager"
    private const val APP_ID = "YOUR_APP_ID"

    private const val INTERSTITIAL_AD_POS_ID = "YOUR_INTERSTITIAL_AD_POS_ID"
    private const val SPLASH_AD_POS_ID = "YOUR_SPLASH_AD_POS_ID"
    private const val NATIVE_AD_POS_ID_MINE = "YOUR_NATIVE_AD_POS_ID_MINE"
    private const val NATIVE_AD_POS_ID_PLAY = "YOUR_NATIVE_AD_POS_ID_PLAY"
    private const val REWARD_VOD_AD_POS_ID = "YOUR_REWARD_VOD_AD_POS_ID" //激励视频
    private const val SPLASH_AD_SKIP_TIME = 5000L //5秒


    fun getNatuveAdPosIdPlay(): String = NATIVE_AD_POS_ID_PLAY
    fun getNatuveAdPosIdMine(): String = NATIVE_AD_POS_ID_MINE

}
