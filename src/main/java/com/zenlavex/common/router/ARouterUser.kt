/*
 * Opens the user setting route with no extras through ARounterManager.
 */
package com.zenlavex.common.router

object ARouterUser {

    const val AROUTER_USERINFO_SETTING = "/user/setting"


    fun userInfoSettingNavigation(){

        ARounterManager.navigation(AROUTER_USERINFO_SETTING)

    }
}
