/*
 * Builds fragment view-binding properties from a function on the fragment, from a View-based
 * factory given the fragment's root view, or from a child found by id. JvmName sets the
 * Java-facing class name.
 */
@file:JvmName("ReflectionFragmentViewBindings")

package com.zenlavex.common.base.viewbindingdelegate

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(
    noinline viewBinder: (F) -> T
): ViewBindingProperty<F, T> {
    return FragmentViewBindingProperty(viewBinder)
}

inline fun <reified F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(
    crossinline vbFactory: (View) -> T,
    crossinline viewProvider: F.() -> View = Fragment::requireView
): ViewBindingProperty<F, T> {
    // Adapts a View-based factory, such as a generated bind function, to the fragment-based
    // overload above.
    return viewBindingFragment { fragment ->
        vbFactory(viewProvider(fragment))
    }
}
inline fun <reified T : ViewBinding> Fragment.viewBindingFragment(
    crossinline vbFactory: (View) -> T,
   viewBindingRootId:Int
): ViewBindingProperty<Fragment, T> {
    // requireView throws if the fragment has no view when the binder runs, and a missing id throws
    // through the !! check.
    return viewBindingFragment { fragment ->
        vbFactory(fragment.requireView().findViewById<View>(viewBindingRootId)!!)
    }
}
