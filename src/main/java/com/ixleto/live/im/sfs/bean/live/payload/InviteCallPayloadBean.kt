/*
 * Holds a picture string pic and a nullable Int type.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class InviteCallPayloadBean(
    val pic: String,
    val type: Int?,
)
