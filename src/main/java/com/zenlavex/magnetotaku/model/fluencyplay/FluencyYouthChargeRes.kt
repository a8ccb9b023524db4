/*
 * Charge response: a nullable code and two timestamps around a non-null, reassignable youth
 * bundle.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyYouthChargeRes(val code:String?,var youth:FluencyYouth,val timestamp:String?,val tendstamp:String?){

}
