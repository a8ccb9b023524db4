/*
 * Declares WebVipViewModel as a BaseViewModel subclass with no members of its own.
 */
package com.zenlavex.magnetotaku.ui.web

import com.zenlavex.common.base.BaseViewModel

class WebVipViewModel : BaseViewModel() {
}
