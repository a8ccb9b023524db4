/*
 * Response holding a code string and a java.util.ArrayList of CollectionBean.
 */
package com.zenlavex.common.model

import java.util.ArrayList

data class WebSearchCollectsRes(
    val code: String,
    val collection: ArrayList<CollectionBean>
)
