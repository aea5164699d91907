/*
 * Wraps a single Boolean, open, which makes up the whole payload.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class CallStreamSwitchPayloadDto(
    val open: Boolean,
)
