/*
 * Pairs a Long price with a String room id, and neither has a default.
 */
package com.ixleto.live.resp.go_resp

data class UpdateMemberRequest(val price:Long,val roomId:String)
