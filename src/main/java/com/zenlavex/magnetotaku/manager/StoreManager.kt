package com.zenlavex.magnetotaku.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zenlavex.common.utils.MyLog

object StoreManager {
    private val TAG = StoreManager::class.java.simpleName
    private const val BAIDU_STORE = "baidustore"
    private const val BAIDU_URI_PACKAGE = "com.baidu.appsearch"
    private const val BAIDU_URI = "market://details?id="
    private const val BAIDU_HTML_URI = "https://shouji.baidu.com/software/"

    private const val WANDOUJIA_STORE = "wandoujiastore"
    private const val WANDOUJIA_URI_PACKAGE = "com.wandoujia.phoenix2"
    private const val WANDOUJIA_URI = "market://details?id="
    private const val WANDOUJIA_HTML_URI = "https://www.wandoujia.com/apps/"

    private const val YINGYONGBAO_STORE = "yingyongbaostore"
    private const val YINGYONGBAO_URI_PACKAGE = "com.tencent.android.qqdownloader"
    private const val YINGYONGBAO_URI = "market://details?id="
    private const val YINGYONGBAO__URI_END = "&from=mobile"
    private const val YINGYONGBAO_HTML_URI = "https://sj.qq.com/myapp/detail.htm?apkName="

    private const val HUAWEI_STORE = "huaweistore"
    private const val HUAWEI_URI = "appmarket://details?id="
    private const val HUAWEI_HTML_URI = "https://appgallery.huawei.com/app/C100073905"

    private const val XIAOMI_STORE = "xiaomistore"
    private const val XIAOMI_URI = "mimarket://details?id="
    private const val XIAOMI_HTML_URI = "https://app.mi.com/details?id="

    private const val OPPO_STORE = "oppostore"


    fun jumpToStore(context: Context) {
        val store = XIAOMI_STORE
        MyLog.i(TAG, "store name=$store")
        jumpToStore(
            context,
            YINGYONGBAO_URI + context.packageName + YINGYONGBAO__URI_END,
            YINGYONGBAO_URI_PACKAGE,
            YINGYONGBAO_HTML_URI + context.packageName
        )
    }

    /**
     * Any exception from parsing or starting the targeted intent leads to the browser fallback,
     * for example ActivityNotFoundException when the store package is not installed. An exception
     * from the fallback's startActivity reaches the caller.
     */
    private fun jumpToStore(context: Context, uri: String, uriPackage: String, htmlUri: String) {
        try {
            val uriS: Uri = Uri.parse(uri)
            val intent = Intent(Intent.ACTION_VIEW, uriS)
            // An empty package leaves the intent untargeted, so any app that handles the URI may
            // answer.
            if (!TextUtils.isEmpty(uriPackage)) {
                intent.setPackage(uriPackage)
            }
            // NEW_TASK allows starting the activity from a non-Activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            val uriS = Uri.parse(htmlUri)
            val intent = Intent(Intent.ACTION_VIEW, uriS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
