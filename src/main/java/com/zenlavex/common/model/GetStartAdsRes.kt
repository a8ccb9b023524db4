/*
 * Holds the start ads reply: a code and a non-null StartAdsBean list.
 */
package com.zenlavex.common.model

data class GetStartAdsRes(
    val code: String?,
    val ads_lcb:ArrayList<StartAdsBean>
)
