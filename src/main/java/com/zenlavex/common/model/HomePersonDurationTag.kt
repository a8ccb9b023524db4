/*
 * Groups two lists of HomePersonLook entries, lookinfo and new_func, into one value.
 */
package com.zenlavex.common.model

data class HomePersonDurationTag(val lookinfo: ArrayList<HomePersonLook>,
                                 val new_func: ArrayList<HomePersonLook>,
)
