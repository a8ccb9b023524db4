package com.zenlavex.common.router

import android.app.Application

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object ARounterManager {

    /**
     * Route tables of the modules (app, lib_file, lib_web) and of ARouter itself (its interceptor
     * service, which init looks up).
     */
    private val ROUTE_CLASSES = arrayOf(
        "ARouter\$\$Root\$\$app",
        "ARouter\$\$Root\$\$lib_file",
        "ARouter\$\$Root\$\$lib_web",
        "ARouter\$\$Providers\$\$lib_file",
        "ARouter\$\$Providers\$\$lib_web",
        "ARouter\$\$Root\$\$arouterapi",
        "ARouter\$\$Providers\$\$arouterapi"
    )

    /**
     * Must run before any other method here calls ARouter.getInstance().
     */
    fun init(app:Application){
        registerRoutes()
        ARouter.init(app)
    }

    /**
     * Hands the route tables to ARouter as its build plugin would (LogisticsCenter.register, which
     * also sets registerByPlugin). This build has no such plugin and no dex files for ARouter to
     * scan, so without this every route is unknown. A table that is not in the build is skipped:
     * register would report it through ARouter's logger, which init has not set yet.
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (name in ROUTE_CLASSES) {
            val className = "com.alibaba.android.arouter.routes.$name"
            if (runCatching { Class.forName(className) }.isSuccess) {
                register.invoke(null, className)
            }
        }
    }

    fun navigation(path:String){
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * Returns the Postcard unsent; nothing opens until the caller adds extras and calls
     * navigation().
     */
    fun navigationBuilder(path:String): Postcard {
        return ARouter.getInstance().build(path)
    }

    fun inject(any:Any){
        ARouter.getInstance().inject(any)
    }


}
