/*
 * Carries a priceId, two Int codes and an optional objectId, null by default.
 */
package com.ixleto.live.resp.go_resp

data class RechargePrepareBean(
    val priceId:String,
    val payerRechargeRewardsType:Int,
    val fromType:Int,
    val objectId:Long?=null
)
