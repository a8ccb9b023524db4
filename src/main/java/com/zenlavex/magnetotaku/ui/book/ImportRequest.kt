/*
 * Carries nothing beyond PublicVo; request_type defaults to books/is-import.
 */
package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

data class ImportRequest(val request_type: String = "books/is-import") : PublicVo()
