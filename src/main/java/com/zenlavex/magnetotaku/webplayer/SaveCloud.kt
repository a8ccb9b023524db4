/*
 * Display settings for a save button: visibility, label, bottom-right placement, and a floating
 * mode with its own label.
 */
package com.zenlavex.magnetotaku.webplayer

data class SaveCloud(
    /** 是否显示按钮 */
    val save_play: Boolean,
    /** 按钮名称 */
    val save_play_text: String,
    /** 按钮右下显示 */
    val save_right: Boolean,
    /** 悬浮显示 */
    val save_float: Boolean,
    /** 按钮悬浮名称 */
    val save_float_text: String
)
