/*
 * Immutable value pairing a pic string with its explain text.
 */
package com.ixleto.live.im.sfs.bean.pusher

data class PicBase(
    val pic: String,
    val explain: String
)
