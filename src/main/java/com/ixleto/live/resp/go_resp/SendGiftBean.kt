/*
 * Groups one recipient, giftId, count and codes; backpackId and payload default to null.
 */
package com.ixleto.live.resp.go_resp

data class SendGiftBean(
    val recipient:Long,
    val giftId:Long,
    val count:Int,
    val sourceType:Int,
    val objectId:Long,
    val backpackId:Long?=null,
    val payload:String?= null
)
