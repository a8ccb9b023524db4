/*
 * Wraps an activity so that its default ViewModelProvider.Factory can be passed around as a
 * no-argument function.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 获取默认的ViewModelProvider.Factory
 *
 * @param activity ComponentActivity
 */
class DefaultViewModelFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity on every invoke, not stored when the wrapper is
        // built.
        return activity.defaultViewModelProviderFactory
    }
}
