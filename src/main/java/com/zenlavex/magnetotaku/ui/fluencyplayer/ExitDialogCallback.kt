/*
 * Handles the two actions of the player exit dialog for FluencyPlayerActivity. A cloud save goes
 * through the activity's view model, and a question list URL is broadcast on LiveDataBus under
 * CLICK_SEARCH_BUTTON.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.model.bus.InitBrowerBean
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.PLayerExitDialog
import com.zenlavex.magnetotaku.utils.LiveDataBus

class ExitDialogCallback(private val activity: FluencyPlayerActivity) : PLayerExitDialog.PlayerExitCallback{


    override fun saveCloud() {
        // When getSaveToCloudBean returns null, nothing is committed and the method just returns.
        val saveToCloudBean = activity.viewModel.getSaveToCloudBean(activity.openFluencyPlayCommon, activity.videoInfo) ?: return
        activity.viewModel.exitCommitFluencyPlay(saveToCloudBean)
    }

    override fun questionList(url : String) {
        LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON).postValue(InitBrowerBean(url,""))
    }
}
