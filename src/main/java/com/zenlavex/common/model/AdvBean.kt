/*
 * Holds four nullable string fields; as a data class it gets equality, copy and toString.
 */
package com.zenlavex.common.model

data class AdvBean(
    val adv_type: String?,
    val adv_img_url: String?,
    val adv_event: String?,
    val adv_url: String?

) {

}
