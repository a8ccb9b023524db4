package com.zenlavex.common.router

import android.app.Application

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object ARounterManager {

    /**
     * Must run before any other method here calls ARouter.getInstance().
     */
    fun init(app:Application){
        ARouter.init(app)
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
