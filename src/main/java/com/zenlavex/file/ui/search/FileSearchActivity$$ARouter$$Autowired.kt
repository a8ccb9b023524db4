/*
 * Copies the `BUNDLE_KEY_FILE_TYPE` string from the launching intent's extras into
 * `FileSearchActivity.bundleFileType` when ARouter injects the activity.
 */
package com.zenlavex.file.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FileSearchActivity$$ARouter$$Autowired` : ISyringe{
    /**
     * 序列化服务，用于解析非基本对象
     */
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: FileSearchActivity =
            target as FileSearchActivity

        // The default argument covers a missing key and the elvis covers missing extras, so in
        // both cases the field keeps the value it already had.
        substitute.bundleFileType = substitute.intent.extras?.getString(
            "BUNDLE_KEY_FILE_TYPE",
            substitute.bundleFileType
        ) ?: substitute.bundleFileType

    }

}
