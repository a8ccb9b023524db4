package com.zenlavex.common.model

/**
 * 文件重命名请求参数类
 * - os_type: 操作系统类型
 * - os_version: 操作系统版本
 * - device_type: 设备类型
 * - app_version: 应用版本
 * - device_id: 设备ID
 * - channel: 渠道
 * - token: 令牌
 * - version_code: 版本代码
 * - route: 路由设置
 * - oaid: OAID标识
 * - fid: 文件ID
 * - filename: 新的文件名
 * - request_type: 请求类型
 */
data class FileRenameVO(
    val fid: String,
    val filename: String,
    val request_type: String = "cloud/rename"
) : PublicVo(
    PublicVoManager.os_type1,
    PublicVoManager.os_version1,
    PublicVoManager.device_type1,
    PublicVoManager.app_version1,
    PublicVoManager.device_id1,
    PublicVoManager.channel1,
    PublicVoManager.token1,
    PublicVoManager.version_code1,
    PublicVoManager.route1,
    PublicVoManager.oaid1
)
