/*
 * Wraps one non-null pic string, the payload's only field.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class SimultaneousSwitchPayloadBean(
    val pic: String
)
