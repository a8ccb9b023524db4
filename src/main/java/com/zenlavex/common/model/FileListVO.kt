package com.zenlavex.common.model

/**
 * 云盘文件列表请求数据类
 * 公共参数（os_type、os_version、device_type、app_version、device_id、channel、token、
 * version_code、route、oaid）取自 PublicVoManager
 * - offset: 偏移量
 * - filetype: 文件类型
 * - order_by: 排序方式，默认为创建时间（create_time）
 * - order_mode: 排序模式，默认为降序（desc）
 * - limit: 返回结果的最大数量（默认20）
 * - path: 文件或目录的路径（默认"/"）
 * - name_filter: 通过文件名过滤结果（可选）
 * - request_type: 请求类型
 */
data class FileListVO(
    val offset: Int,
    val filetype: String,
    val order_by: String = "create_time", //排序方式
    val order_mode: String = "desc", //排序模式
    val limit: Int = 20, //返回结果限制数量
    val path: String = "/", //路径，如/,/aaa
    val name_filter: String = "", //通过文件名来过滤请求结果
    val request_type: String = "cloud/get_files_5317"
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
