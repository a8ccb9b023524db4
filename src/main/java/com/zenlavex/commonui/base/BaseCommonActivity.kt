/*
 * Binds the view model's loading flag to one lazily built Lottie loading dialog: true shows it and
 * false hides it. The subscription is made in onCreate after super.onCreate, so viewModel must
 * already be usable at that point.
 */
package com.zenlavex.commonui.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.base.BaseVmActivity
import com.zenlavex.commonui.LottieLoadingDialog

abstract class BaseCommonActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVmActivity<VB, VM>() {
    var loadingDialog: LottieLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loading.observe(this) {
            if (it) showLoading()
            else hideLoading()
        }
    }

    fun showLoading() {
        if (loadingDialog == null) loadingDialog = LottieLoadingDialog(this)
        loadingDialog?.let {
            if(!it.isShowing) it.show()
        }
    }

    fun hideLoading() {
        loadingDialog?.let{
            if(it.isShowing){
                it.dismiss()
                // Clearing the field means the next showLoading builds a new dialog.
                loadingDialog = null
            }
        }
    }
}
