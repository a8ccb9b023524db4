package com.zenlavex.common.model

/**
 * 文件详情实体类，包含文件的基本属性和状态信息
 * @param fid 文件ID
 * @param filetype 文件类型
 * @param filename 文件名
 * @param filesize 文件大小
 * @param btih 文件的BTIH哈希值
 * @param idx 文件索引
 * @param path 文件路径
 * @param url 文件下载地址
 * @param cover 文件封面图片地址
 * @param duration 文件时长
 * @param create_time 文件创建时间
 * @param is_collection 是否被收藏
 * @param is_hide 是否隐藏
 * @param label_tab 标签栏
 * @param label_text 标签
 * @param label_color 标签颜色
 * @param view_url 文件预览地址
 * @property isSelect 是否被选中
 * @property fileImg 文件图标
 */
data class FileListDetail(
    val fid: Int, //文件id
    val filetype: String, //文件类型
    val filename: String, //文件名
    val filesize: Long, //文件大小
    val btih: String, //视频的btih hash
    val idx: Int, //索引
    val path: String, //路径
    val url: String, //文件下载地址
    val cover: String, //封面
    val duration: Long, // 时长
    val create_time: String, //创建时间
    val is_collection: Int, //是否收藏
    val is_hide: Boolean, //是否隐藏
    val label_tab: String, //标签栏
    val label_text: String, //标签
    val label_color: String, //标签颜色
    val view_url: String, //视频预览地址
    var isSelect: Boolean = false, //是否选中
    var fileImg: String = "", //文件图标
)
