/*
 * Wraps a single Boolean, obstruct, which makes up the whole payload.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class CallObstructPayloadBean(
    val obstruct: Boolean,
)
