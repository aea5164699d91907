/*
 * Three required Long fields; as a plain class, equals compares identity, not values.
 */
package com.ixleto.live.resp.go_resp

class BuyBackgroundRequest(
    val coinType: Long,
    val duration: Long,
    val position: Long
)
