/*
 * Holds a width and height pair, where either value may be null when not supplied.
 */
package com.ixleto.live.resp.back_resp

data class RichCharmSizeBean(
    val width: Long? = null,
    val height: Long? = null,
)
