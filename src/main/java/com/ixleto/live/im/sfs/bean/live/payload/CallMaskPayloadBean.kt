/*
 * Holds an open flag and two strings, mastButton and reportButton.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class CallMaskPayloadBean(
    val open: Boolean,
    val mastButton: String,
    val reportButton: String,
)
