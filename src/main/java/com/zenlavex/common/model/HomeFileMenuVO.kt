package com.zenlavex.common.model

/**
 * Des: 文件夹的菜单URL
 * 入参是在父类里，通过继承使用
 */
data class HomeFileMenuVO(val request_type: String = "cloud/get_file_menu") : PublicVo(PublicVoManager.os_type1, PublicVoManager.os_version1, PublicVoManager.device_type1, PublicVoManager.app_version1, PublicVoManager.device_id1, PublicVoManager.channel1, PublicVoManager.token1, PublicVoManager.version_code1, PublicVoManager.route1, PublicVoManager.oaid1)
