/*
 * Pairs a nullable AnchorTaskProgressBean with code, timestamp and success flag.
 */
package com.ixleto.live.resp.bean

data class AnchorTaskWrapperBean(
    val task: AnchorTaskProgressBean?,
    val code: Int?,
    val timestamp: Long?,
    val isSuccess: Boolean?,
)
