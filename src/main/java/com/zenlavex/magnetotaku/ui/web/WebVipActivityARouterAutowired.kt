package com.zenlavex.magnetotaku.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebVipActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as WebVipActivity

        // the current value is kept when the extra is missing; it is not read, since it may still be unset
        substitute.intent.extras?.getString("web_vip_url")?.let { substitute.webVipUrl = it }
    }
}
