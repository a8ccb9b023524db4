/*
 * Carries nothing beyond PublicVo; request_type defaults to books/show_recommend.
 */
package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

data class RemandDialogRequest(val request_type: String = "books/show_recommend") : PublicVo()
