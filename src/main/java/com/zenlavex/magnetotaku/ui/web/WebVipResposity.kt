/*
 * Declares WebVipResposity as a BaseVMRepository subclass that adds no members of its own.
 */
package com.zenlavex.magnetotaku.ui.web

import com.zenlavex.common.base.BaseVMRepository

class WebVipResposity : BaseVMRepository() {

}
