/*
 * Holds one cohost apply record: ids, room, numeric status and type, mic flag, and nested
 * UserBasicVo.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class LiveCohostApplyListResp(
    val createTime: String,
    val id: Long,
    val inviteeId: Long,
    val onMic: Boolean,
    val roomId: String,
    val status: Long,
    val type: Long,
    val userBasicVo: UserBasicVo,
    val userId: Long
)
