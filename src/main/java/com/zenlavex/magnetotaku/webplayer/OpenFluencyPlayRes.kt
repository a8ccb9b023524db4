package com.zenlavex.magnetotaku.webplayer

import java.util.ArrayList

/**open_fluency_play
 * 返回给App流畅视频内容信息格式
 * */
data class OpenFluencyPlayRes(
    val code: String,
    val tendstamp: String,
    val timestamp: String,
    val popup_imd: String?,
    val keywords: String ?,
    val video_doc_title: String?,
    val page_title: String?,
    val play_title: String?,
    val accurate: Boolean?,
    val occupy_img: String?/*占位图*/,
    val video_doc: VideoDoc,
    val save_cloud: SaveCloud,
    val video_item: ArrayList<VideoItem>,
)
