/*
 * Optional image dimensions and gift details attached to one message.
 */
package com.ixleto.live.im.sfs.bean.chat.ext

data class SingleMessageExtBean(
    val imgWidth: Int? = null,
    val imgHeight: Int? = null,
    val giftName: String? = null,
    val giftUrl: String? = null,
)
