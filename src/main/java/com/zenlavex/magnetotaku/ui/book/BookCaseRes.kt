/*
 * Holds a total count alongside a mutable list of Book entries.
 */
package com.zenlavex.magnetotaku.ui.book

data class BookCaseRes(
    val total: Int,
    val books: MutableList<Book>
)
