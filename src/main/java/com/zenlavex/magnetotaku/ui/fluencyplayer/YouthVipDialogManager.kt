/*
 * Keeps the most recent youth charge data and shows a landscape or portrait dialog built from it.
 * setDialogData must run before showDialog, otherwise nothing appears.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import android.app.Activity
import android.content.pm.ActivityInfo
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyYouthChargeRes
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.PLayerYouthVipLDialog
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.PLayerYouthVipPDialog

object YouthVipDialogManager {
    val TAG = "YouthDialogManager"
    /**
     * Shared by all callers, and no shown code resets it to null.
     */
    var fluencyCharge: FluencyYouthChargeRes? = null

    fun showDialog(fluencyPlayerActivity: Activity) {
        if(null == fluencyCharge){
            return
        }
        // Only the exact landscape constant picks the landscape dialog; every other requested
        // orientation gets the portrait one.
        if(fluencyPlayerActivity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            PLayerYouthVipLDialog(fluencyPlayerActivity, fluencyCharge!!).show()
        }else{
            PLayerYouthVipPDialog(fluencyPlayerActivity, fluencyCharge!!).show()
        }
    }

    fun setDialogData(fluencyCharge: FluencyYouthChargeRes) {
        this.fluencyCharge = fluencyCharge
    }
}
