/*
 * Lets fragments declare a typed BaseViewModel alongside their view binding.
 */
package com.zenlavex.common.base

import androidx.viewbinding.ViewBinding

abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    protected abstract val viewModel: VM
}
