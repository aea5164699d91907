/*
 * Pairs a required background String with a required Int position.
 */
package com.ixleto.live.resp.go_resp

data class UpLoadBackgroundRequest(
    val background: String,
    val position: Int
)
