package com.ixleto.live.resp.back_resp

/**
 * Google充值校验返回
 */
data class GoogleRechargeVerifyVo(
    val firstRechargeZoneId0: Boolean,
    val firstRechargeZoneId8: Boolean,
    val newRechargeZoneId0: Boolean,
    val newRechargeZoneId8: Boolean,
    val successRecharge: Boolean,
    val fireBaseEvent: List<String>?,
)
