/*
 * Builds the start ads request from PublicVoManager's values at construction time.
 */
package com.zenlavex.common.model

/**
 * Data class equality compares only request_type and ignores the inherited PublicVo fields.
 */
data class GetStartAdsVo(val request_type:String="global/start_ads"):PublicVo(
    PublicVoManager.os_type1,PublicVoManager.os_version1,PublicVoManager.device_type1,PublicVoManager.app_version1,PublicVoManager.device_id1,PublicVoManager.channel1,PublicVoManager.token1,
    PublicVoManager.version_code1,PublicVoManager.route1,PublicVoManager.oaid1
)
