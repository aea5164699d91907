/*
 * Pairs a Long live id with a Boolean opened flag, and both are required.
 */
package com.ixleto.live.resp.go_resp

data class UpdateEarningsBean(val liveId:Long,val opened:Boolean)
