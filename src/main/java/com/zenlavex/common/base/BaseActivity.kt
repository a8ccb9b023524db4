/*
 * Base activity whose onCreate runs optional router injection, super.onCreate, optional EventBus
 * registration, binding inflation, setContentView, a status-bar hook and finally
 * onActivityCreated. Subclasses opt in to injection and EventBus by overriding the two boolean
 * hooks. isRegsitEventBus is asked again in onDestroy, so it must return the same answer both
 * times for register and unregister to pair up. onResume and onPause report to MobclickAgent, and
 * the toast helpers forward to ToastUtil.
 */
package com.zenlavex.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.umeng.analytics.MobclickAgent
import com.zenlavex.common.router.ARounterManager
import com.zenlavex.common.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<VB : ViewBinding>(val fullScreen: Boolean = true) : AppCompatActivity() {
    protected var mBinding: VB? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection here comes before super.onCreate, so injected values already exist during the
        // rest of creation.
        if (isArouterInject()) ARounterManager.inject(this)
        super.onCreate(savedInstanceState)
        // EventBus throws on register if the subclass has no @Subscribe method, so only return
        // true when one exists.
        if (isRegsitEventBus()) EventBus.getDefault().register(this)
        mBinding = getViewBinding()
        setContentView(mBinding?.root)
        setStatusBarColor()
        onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
        if (isRegsitEventBus()) EventBus.getDefault().unregister(this)
    }

    abstract fun onActivityCreated(savedInstanceState: Bundle?)
    abstract fun getViewBinding(): VB
    open fun isArouterInject(): Boolean {
        return false
    }

    open fun isRegsitEventBus(): Boolean {
        return false
    }

    /**
     * Empty by default; it is called after setContentView, so an override can reach the window and
     * the bound views.
     */
    open fun setStatusBarColor() {

    }

    /**
     * A null string shows nothing; the Int overloads take a string resource id.
     */
    fun toast(content: String?) {
        content?.let { ToastUtil.showShort(this, it) }
    }

    fun toast(stringId: Int) {
        ToastUtil.showShort(this, stringId)
    }


    fun toastLong(content: String?) {
        content?.let { ToastUtil.showLong(this, it) }
    }

    fun toastLong(stringId: Int) {
        ToastUtil.showLong(this, stringId)
    }

    fun toastDuration(content: String?, duration: Int) {
        content?.let { ToastUtil.show(this, it, duration) }
    }

    fun toastDuration(stringId: Int, duration: Int) {
        ToastUtil.show(this, stringId, duration)
    }
}
