/*
 * Bundles the tools and webs lists of HomeWebs with one Calendar value.
 */
package com.zenlavex.common.model

data class HomeTag(val tools: ArrayList<HomeWebs>, val webs: ArrayList<HomeWebs>, val calendar: Calendar)
