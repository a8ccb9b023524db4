/*
 * Adapts a Kotlin function into a LiveData Observer. Through FunctionAdapter, two wrappers of the
 * same function compare equal, so removeObserver can match them.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
