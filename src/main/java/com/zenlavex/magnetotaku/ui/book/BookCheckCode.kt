/*
 * Carries a single Boolean flag named checked, with no other fields.
 */
package com.zenlavex.magnetotaku.ui.book

data class BookCheckCode(
    val checked: Boolean
)
