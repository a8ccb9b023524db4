package com.zenlavex.common.model

import java.util.ArrayList

/**
 * 文件列表响应数据类
 * @param code 响应状态码
 * @param files 文件列表
 * @param offset 偏移量
 * @param offline_quota 离线配额
 * @param timestamp 时间戳
 * @param tendstamp 末尾时间戳
 */
data class FileListRes(
    val code: String,
    val files: ArrayList<FileListDetail>, //文件或文件夹列表
    val offset: Int,
    val offline_quota: String,
    val timestamp: String,
    val tendstamp: String
)
