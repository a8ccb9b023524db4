/*
 * Only code is non-null; the other five strings, including timestamp and tendstamp, may be null.
 */
package com.zenlavex.common.model

data class CheckFluencyWebSiteRes(
    val code : String,
    val notification_id : String?,
    val lcb_id : String?,
    val browser_script : String?,
    val timestamp : String?,
    val tendstamp : String?
){

}
