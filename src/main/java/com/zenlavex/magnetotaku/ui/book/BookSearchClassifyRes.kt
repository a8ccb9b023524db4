/*
 * Response carrying only a content_type string, which is declared non-null.
 */
package com.zenlavex.magnetotaku.ui.book

data class BookSearchClassifyRes(val `content_type`: String)
