/*
 * Base activity whose onCreate calls ARounterManager.inject, builds the subclass's binding, paints
 * the status bar white and shows the binding's root before handing control to onActivityCreated.
 * The binding is held from onCreate until onDestroy, where it is set back to null.
 */
package com.zenlavex.common.base

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.zenlavex.common.R
import com.zenlavex.common.router.ARounterManager
import com.zenlavex.common.utils.StatusBarUtils

abstract class BaseARouterActivity<VB : ViewBinding>(val fullScreen: Boolean = true) :
    AppCompatActivity() {
    protected var mBinding: VB? = null
    /**
     * Always false below API 24 (Android N), where isInMultiWindowMode does not exist.
     */
    val isInMultiWindow: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isInMultiWindowMode
        } else {
            false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before getViewBinding and onActivityCreated, so anything it sets on this activity
        // is ready when subclass code runs.
        ARounterManager.inject(this)
        mBinding = getViewBinding()
        StatusBarUtils.setColor(this, statusBarColor())
        setContentView(mBinding?.root)
        onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }

    abstract fun onActivityCreated(savedInstanceState: Bundle?)
    abstract fun getViewBinding(): VB
    fun statusBarColor():Int{
        return resources.getColor(R.color.white)
    }
}
