/*
 * Fragment version of the same loading-dialog wiring, subscribed in onViewCreated once the view
 * exists. Each true loading value shows the dialog and each false one hides it.
 */
package com.zenlavex.commonui.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.base.BaseVmFragment
import com.zenlavex.commonui.LottieLoadingDialog

abstract class BaseCommonFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVmFragment<VB, VM>() {
    var loadingDialog: LottieLoadingDialog? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the fragment's view is destroyed,
        // not only when the fragment is.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) showLoading()
            else hideLoading()
        }
    }

    fun showLoading() {
        // The dialog is built from the host activity, not from the fragment.
        if (loadingDialog == null) loadingDialog = LottieLoadingDialog(activity)
        loadingDialog?.let {
            if(!it.isShowing) it.show()
        }
    }

    fun hideLoading() {
        loadingDialog?.let{
            if(it.isShowing){
                it.dismiss()
                loadingDialog = null
            }
        }
    }
}
