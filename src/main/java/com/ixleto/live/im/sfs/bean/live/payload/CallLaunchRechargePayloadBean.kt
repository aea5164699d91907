/*
 * Carries a single duration value, which is nullable and so may be absent.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class CallLaunchRechargePayloadBean(
    val duration: Long?,
)
