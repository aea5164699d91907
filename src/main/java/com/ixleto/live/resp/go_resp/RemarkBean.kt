/*
 * Pairs a Long otherId with a remark string as one immutable value.
 */
package com.ixleto.live.resp.go_resp

data class RemarkBean(
    val otherId:Long,
    val remark:String
)
