/*
 * Copies the launch intent's BUNDLE_KEY_FILE_PATH and BUNDLE_KEY_FILE_NAME extras into a
 * FileDetailActivity's path and pathName. Each field keeps its current value when there are no
 * extras or its key is absent.
 */
package com.zenlavex.file.ui.folder

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FileDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a FileDetailActivity; any other object fails this cast.
        val substitute = target as FileDetailActivity
        substitute.path = if (substitute.intent.extras == null) substitute.path else substitute.intent.extras!!.getString("BUNDLE_KEY_FILE_PATH", substitute.path)
        substitute.pathName = if (substitute.intent.extras == null) substitute.pathName else substitute.intent.extras!!.getString("BUNDLE_KEY_FILE_NAME", substitute.pathName)
    }
}
