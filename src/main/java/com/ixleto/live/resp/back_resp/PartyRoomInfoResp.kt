/*
 * Carries a party room's details: identity, look, owner, follow and membership state, and pricing.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * Only roomName is a var; welcomeSpeech and joinCondition default to null when omitted.
 */
data class PartyRoomInfoResp(
    val cover: String,
    val follower: Long,
    val liveId: Long,
    val roomId: String,
    var roomName: String,
    val roomFrame: String?,
    val roomNumber: Long,
    val user: UserBasicVo,
    val welcomeSpeech: String? = null,
    val allowedUpload: Boolean,
    val followed: Boolean, // 是否已关注
    val isMember: Boolean,
    val joinCondition: Long? = null,
    val member: Long,
    val memberPrice: Long,
    val maxMember: Int,
)
