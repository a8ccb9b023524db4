/*
 * Base fragment that inflates the subclass's binding in onCreateView, optionally after router
 * injection, then calls onFragmentCreated once the view exists. mBinding is null before
 * onCreateView and again after onDestroyView, so it never outlives the fragment's view.
 */
package com.zenlavex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zenlavex.common.router.ARounterManager

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    protected var mBinding: VB? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isArouterInject()) ARounterManager.inject(this)
        // getViewBinding receives no inflater or container, so the subclass must obtain them
        // itself.
        mBinding = getViewBinding()
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated()
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is already gone while the view is torn down.
        mBinding = null
        super.onDestroyView()
    }

    abstract fun onFragmentCreated()
    abstract fun getViewBinding(): VB
    open fun isArouterInject(): Boolean {
        return false
    }
}
