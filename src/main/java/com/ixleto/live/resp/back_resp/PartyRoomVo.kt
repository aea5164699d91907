package com.ixleto.live.resp.back_resp

/**
 * 派对房间信息
 */
data class PartyRoomVo(
    val hotScore: Long,
    val isOpen: Boolean,
    val joinCondition: Long,
    val joinUser: Long,
    val memberPrice: Long,
    val roomCover: String? = null,
    val roomFrame: String? = null,
    val roomId: String? = null,
    val roomName: String? = null,
    val roomNumber: Long? = null,
    val siteUsers: List<String>? = null,
    val stateBackground: String? = null,
    val status: Long,
    val welcomeSpeech: String? = null,
    val liveType: Int?,
    val roomType: Int?,

)
