/*
 * Inflates an activity's view binding lazily on first access and can optionally make its root the
 * activity's content view.
 */
package com.zenlavex.common.base.viewbindingdelegate

import android.view.LayoutInflater

import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding

inline fun <T : ViewBinding> ComponentActivity.viewBindingActivity(
    crossinline bindingInflater: (LayoutInflater) -> T,
    setContentView: Boolean = false
) =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        bindingInflater.invoke(layoutInflater).also {
            if (setContentView) {
                setContentView(it.root)
            }
        }
    }
