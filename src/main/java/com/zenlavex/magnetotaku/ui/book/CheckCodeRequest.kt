/*
 * Wraps one code in a PublicVo request whose type defaults to books/check-cb.
 */
package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

data class CheckCodeRequest(val code:String, val request_type: String = "books/check-cb") : PublicVo()
