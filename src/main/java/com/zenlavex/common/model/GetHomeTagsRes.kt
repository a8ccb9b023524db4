/*
 * Holds a code, a java.util.ArrayList of HomeWebs, and nullable timestamp and tendstamp.
 */
package com.zenlavex.common.model

import java.util.ArrayList

data class GetHomeTagsRes(
    val code: String,
    val tags: ArrayList<HomeWebs>,
    val timestamp: String?,
    val tendstamp: String?,

    )
