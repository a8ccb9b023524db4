/*
 * Holds a code and one HomePersonDurationTag; timestamp and tendstamp are non-null here, unlike in
 * the other responses.
 */
package com.zenlavex.common.model

 data class GetHomePersonDurationRes(
    val code: String,
    val tag: HomePersonDurationTag,
    val timestamp: String,
    val tendstamp: String,
)
