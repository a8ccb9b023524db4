/*
 * Pairs a classify name and id with an isSelect flag that can change after construction.
 */
package com.zenlavex.magnetotaku.ui.book

data class BookClassify(val classifyName: String, val classifyId: String, var isSelect: Boolean)
