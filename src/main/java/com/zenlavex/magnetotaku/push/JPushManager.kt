/*
 * Wraps the JPush SDK in a singleton with two init paths. The one-argument init grants collection
 * consent and starts the SDK. The appID overload registers a token through JPushUPSManager, and on
 * success copies the registration ID into both PublicVo and PublicVoManager. isInitSuccess and
 * isPushOn change only inside SDK callbacks that report return code 0, so a failed call leaves
 * them as they were, and they may still be stale right after the call returns.
 */
package com.zenlavex.magnetotaku.push

import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.ups.JPushUPSManager
import com.zenlavex.common.model.PublicVoManager
import com.zenlavex.common.utils.MyLog
import com.zenlavex.magnetotaku.model.request.PublicVo

object JPushManager {
    val TAG = "JPushManager"

    /**
     * Set true only by a successful registerToken callback, and false only by a successful
     * unRegisterToken callback; the one-argument init never touches it.
     */
    var isInitSuccess = false

    /**
     * Starts false whatever the real SDK state is, and only the turnOn/turnOffPush callbacks
     * change it.
     */
    var isPushOn = false

    fun init(context: Context) {
        // Consent is granted before JPushInterface.init is called.
        JCollectionAuth.setAuth(context, true);
        JPushInterface.setDebugMode(false)
        JPushInterface.init(context);
    }


    fun getJPushRegistId(context: Context): String {
        val registrationID = JPushInterface.getRegistrationID(context)
        MyLog.i(TAG, "getJPushRegistId registrationID=" + registrationID)
        return registrationID
    }

    fun init(context: Context, appID: String) {

        MyLog.i(TAG, "init appID=" + appID)
        JPushInterface.setDebugMode(false)
        JPushUPSManager.registerToken(context, appID, "", "") {
            MyLog.i(TAG, "init registerToken it=" + it.toString())
            if (it.returnCode == 0) {//返回0为成功
                // The registration ID is read only once registration has reported success, so the
                // stored ID comes after a successful token registration.
                val deviceId = getJPushRegistId(context)
                PublicVo.setJpush_device_id(deviceId)
                PublicVoManager.setJpushDeviceId1(deviceId)
                isInitSuccess = true
            }
        }
    }


    fun unInit(context: Context) {
        MyLog.i(TAG, "unInit")
        JPushUPSManager.unRegisterToken(context) {
            if (it.returnCode == 0) {//返回0为成功
                isInitSuccess = false
            }
        }
    }

    fun turnOffPush(context: Context) {
        MyLog.i(TAG, "turnOffPush")
        JPushUPSManager.turnOffPush(context) {
            if (it.returnCode == 0) {//返回0为成功
                isPushOn = false
            }
        }
    }

    fun turnOnPush(context: Context) {
        MyLog.i(TAG, "turnOnPush")
        JPushUPSManager.turnOnPush(context) {
            if (it.returnCode == 0) {//返回0为成功
                isPushOn = true
            }
        }
    }

}
