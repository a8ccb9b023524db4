/*
 * Opens the mine collect and welfare routes with no extras, each through
 * ARounterManager.navigation.
 */
package com.zenlavex.common.router

object ARouterMine {

    const val AROUTER_MINE_WELFARE = "/mine/welfare"

    const val AROUTER_MINE_COLLECT = "/mine/collect"

    fun mineCollectNavigation() {
        ARounterManager.navigation(AROUTER_MINE_COLLECT)
    }

    fun mineWelFareNavigation(){
        ARounterManager.navigation(AROUTER_MINE_WELFARE)
    }

}
