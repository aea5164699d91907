/*
 * Immutable single-field value carrying a day count as an Int.
 */
package com.ixleto.live.resp.go_resp

data class ReceivePartyTaskBean(
    val days: Int,
)
