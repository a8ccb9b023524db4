/*
 * Holds a response code, a list of HomeFileMenuDetail entries, and timestamp and tendstamp
 * strings.
 */
package com.zenlavex.common.model

data class HomeFileMenuRes(val code: String, val data: ArrayList<HomeFileMenuDetail>, val timestamp: String, val tendstamp: String)
