/*
 * Holds a non-null string code plus a Long timestamp and an Int tendstamp.
 */
package com.zenlavex.common.model

data class BaseComonRes(
    val code: String,
    val timestamp: Long,
    val tendstamp: Int
){

}
