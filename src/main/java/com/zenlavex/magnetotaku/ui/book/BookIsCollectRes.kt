/*
 * Response holding one flag that says whether the queried book is collected.
 */
package com.zenlavex.magnetotaku.ui.book

data class BookIsCollectRes(val `is_collected`: Boolean)
