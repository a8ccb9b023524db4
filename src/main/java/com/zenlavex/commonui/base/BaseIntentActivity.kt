/*
 * Activity base that offers manual show and hide calls for a loading dialog and passes its own
 * launch URI to the activities it starts. Nothing here observes viewModel.loading, so subclasses
 * must call showLoading and hideLoading themselves.
 */
package com.zenlavex.commonui.base

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.base.BaseVmActivity
import com.zenlavex.common.utils.MyLog
import com.zenlavex.commonui.LottieLoadingDialog

abstract class BaseIntentActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVmActivity<VB, VM>() {
    var loadingDialog: LottieLoadingDialog? = null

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
                loadingDialog = null
            }
        }
    }

    override fun startActivity(intent: Intent) {
        if (getIntent() != null && getIntent().data!=null) {
            MyLog.i("BaseIntentActivity", "setData getData()=" + getIntent().data)
            // Replaces any data the caller set on the outgoing intent with this activity's data.
            intent.data = getIntent().data
        }
        super.startActivity(intent)
    }
}
