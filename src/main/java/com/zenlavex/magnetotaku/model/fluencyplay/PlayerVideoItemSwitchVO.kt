/*
 * Request body for replacing an episode. It pairs the previous page's title and URL with the
 * target item's titles, video ID and URL. It sends them under a fixed request type, along with the
 * shared device and session fields taken from PublicVoManager when the object is built.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

/**
 * Only lcb_id may be null, and every other field except request_type has no default and must be
 * passed in.
 */
data class PlayerVideoItemSwitchVO(
    /**
    上一个播放页面的标题
     */
    val page_title: String,
    /**
    按钮的标题 $page_title  &    $play_title
     */
    val play_title: String,
    /**
    集数的标题 第1集 /第2话  /  vod_title 原片  /tag 标签
     */
    val vod_item_title: String,
    /**
    集标题 第1集 第2集
     */
    val vod_number: String,
    /**
    视频ID
     */
    val video_id: String,
    /**
    上一个播放页的Url
     */
    val page_url: String,
    /**
    跳转地址的Url
     */
    val play_url: String,
    /**
    LCBID
     */
    val lcb_id: String?,


    val request_type: String = "lcb/lcb_episode_replace",
) : PublicVo(PublicVoManager.os_type1, PublicVoManager.os_version1, PublicVoManager.device_type1, PublicVoManager.app_version1, PublicVoManager.device_id1, PublicVoManager.channel1, PublicVoManager.token1, PublicVoManager.version_code1, PublicVoManager.route1, PublicVoManager.oaid1) {

}
