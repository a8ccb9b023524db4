/*
 * Groups a code, tags, banner, features and inter_rules, plus nullable timestamp and tendstamp.
 */
package com.zenlavex.common.model

data class GetHomeMainRes(
    val code: String,
    val tags: HomeTag,
    val banner: HomePicTag,
    val features: Features,
    val inter_rules: WebInterceptRes,
    val timestamp: String?,
    val tendstamp: String?,


    )
