/*
 * Binds a callId to an ordered list of Int labels, duplicates kept as given.
 */
package com.ixleto.live.resp.go_resp

data class SaveCallLabelBean(
    val callId:Long,
    val labels:List<Int>
)
