/*
 * Like DefaultViewModelFactory, exposes an activity's ViewModelStore as a no-argument function
 * that reads it again on every invoke.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 获取ViewModelStore提供者
 *
 * @param activity ComponentActivity
 */
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
