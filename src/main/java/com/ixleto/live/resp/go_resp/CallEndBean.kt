/*
 * Call id and end type are required; the closing user id defaults to null.
 */
package com.ixleto.live.resp.go_resp

data class CallEndBean(val callId: Long, val endType: Int, val closeUserId: Long? = null)
