/*
 * Obtains the device OAID through OaidHelper and hands it to a caller-supplied callback. getOaid
 * builds a new helper, stores it in the shared oaidHelper field and starts the ID query with the
 * given certificate. It then checks whether permission is needed. If the helper reports that it is
 * supported, limited and able to request permission, the user is asked, and a grant triggers a
 * second ID query.
 */
package com.zenlavex.common.manager

import android.content.Context
import android.util.Log
import com.bun.miitmdid.interfaces.IPermissionCallbackListener

object OaidManager {
    val TAG = "OaidManager";
    var oaidHelper: OaidHelper? = null

    fun getOaid(context: Context,certificate: String ,  oaidCallback : (String) -> Unit){
        Log.i(TAG,"getOaid certificate=${certificate}")
        // Each getOaid call replaces the shared helper, so requestOaidPermission works on the
        // helper created by this call.
        oaidHelper = OaidHelper { oaid ->
            Log.i(TAG,"oaid=${oaid}")
            oaidCallback(oaid)
        }
        oaidHelper?.getDeviceIds(context,true,false,false,certificate);
        requestOaidPermission(context,certificate)
    }


    /**
     * Reads a PEM certificate from an asset file through OaidHelper; the text is in the form
     * getOaid takes as its certificate argument.
     */
    fun getAssetPemSource(context: Context, assetFileName: String): String {
        return OaidHelper.loadPemFromAssetFile(context,assetFileName)
    }


    fun initApplicaiton(){
        // The MSA stand-in has no native msaoaidsec library to load.
    }

    private fun requestOaidPermission(context: Context,certificate: String){
        // Copied to a local val because oaidHelper is a mutable var. Only a local lets the
        // non-null smart cast hold inside the anonymous listener.
        val oaidHelperTemp = oaidHelper
        if (oaidHelperTemp != null && oaidHelperTemp.isSupported && oaidHelperTemp.isLimited && oaidHelperTemp.isSupportRequestOAIDPermission) {
            oaidHelperTemp.requestOAIDPermission(context, object : IPermissionCallbackListener {
                override fun onGranted(grPermission: Array<String>) {
                    // After a grant the IDs are queried again, now that access is allowed.
                    oaidHelperTemp.getDeviceIds(context,certificate)
                    Log.i(TAG,"requestOaidPermission onGranted")
                }

                override fun onDenied(dePermissions: MutableList<String>) {
                    Log.i(TAG,"requestOaidPermission onDenied")
                }

                override fun onAskAgain(asPermissions: MutableList<String>) {
                    Log.i(TAG,"requestOaidPermission onAskAgain")
                }

            })
        }
    }
}
