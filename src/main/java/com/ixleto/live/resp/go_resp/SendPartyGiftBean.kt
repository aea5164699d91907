/*
 * Like SendGiftBean, but takes a recipients list plus a type code; backpackId and payload default
 * to null.
 */
package com.ixleto.live.resp.go_resp

data class SendPartyGiftBean(
    val recipients:List<Long>,
    val giftId:Long,
    val count:Int,
    val sourceType:Int,
    val objectId:Long,
    val type:Int,
    val backpackId:Long?=null,
    val payload:String?= null
)
