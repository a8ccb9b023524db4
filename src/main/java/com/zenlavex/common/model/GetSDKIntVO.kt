/*
 * Builds the SDK initialisation request and fills the shared fields from PublicVoManager's values
 * at the moment it is constructed.
 */
package com.zenlavex.common.model

data class GetSDKIntVO(val request_type:String="global/get_sdk_init"):PublicVo(
    PublicVoManager.os_type1,PublicVoManager.os_version1,PublicVoManager.device_type1,PublicVoManager.app_version1,PublicVoManager.device_id1,PublicVoManager.channel1,PublicVoManager.token1,
    PublicVoManager.version_code1,PublicVoManager.route1,PublicVoManager.oaid1
)
