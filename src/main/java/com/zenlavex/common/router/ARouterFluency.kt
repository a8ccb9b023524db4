/*
 * Opens the /fluency/list route with no extras through ARounterManager.
 */
package com.zenlavex.common.router

object ARouterFluency {

    const val AROUTER_FLUENCY_LIST = "/fluency/list"

    fun webFluencyListNavigation() {
        ARounterManager.navigationBuilder(AROUTER_FLUENCY_LIST).navigation()
    }
}
