/*
 * Payload holder whose two strings default to empty, while isWelcomeSpeech has no default.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class PublicScreenPayloadBean(
    val translateContent: String = "",
    val isWelcomeSpeech: Int?,
    val roomBubble:String = ""
)
