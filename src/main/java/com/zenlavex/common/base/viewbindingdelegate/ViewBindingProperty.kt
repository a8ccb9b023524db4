package com.zenlavex.common.base.viewbindingdelegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A delegate that gives the view binding of its owner.
 */
interface ViewBindingProperty<in R : Any, out T : ViewBinding> : ReadOnlyProperty<R, T>

/**
 * The binding of a fragment's view: made by viewBinder on first read and dropped when the view is
 * destroyed, so the next view gets a new binding.
 */
class FragmentViewBindingProperty<in F : Fragment, out T : ViewBinding>(
    private val viewBinder: (F) -> T
) : ViewBindingProperty<F, T> {

    private var viewBinding: T? = null

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        viewBinding?.let { return it }
        val binding = viewBinder(thisRef)
        if (thisRef.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return binding
        }
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                viewBinding = null
            }
        })
        viewBinding = binding
        return binding
    }
}
